/*
 * Supplies the app's company name, user-agreement URL, privacy-policy URL and display name by
 * reading string resources from the Context each getter is given. The class is registered with
 * ARouter under the path /app/cfg.
 */
package app.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cleanmaster.lite_cn.R;
import com.special.connector.app.IAppCfgProvider;

@Route(path = "/app/cfg")
public class AppConfig implements IAppCfgProvider {
    public AppConfig() {
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getCompanyName(Context context) {
        return context.getResources().getString(R.string.company_name);
    }

    @Override
    public String getUserAgreementUrl(Context context) {
        return context.getResources().getString(R.string.user_agrement_url);
    }

    @Override
    public String getPrivacyPolicyUrl(Context context) {
        return context.getResources().getString(R.string.privacy_policy_url);
    }

    @Override
    public String getAppRealName(Context context) {
        return context.getResources().getString(R.string.app_real_name);
    }
}

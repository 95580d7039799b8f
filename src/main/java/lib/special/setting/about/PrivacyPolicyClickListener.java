/*
 * Opens the privacy policy in whatever app handles a VIEW intent for the address. The address
 * comes from the "/app/cfg" provider.
 */
package lib.special.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.connector.app.IAppCfgProvider;
import com.special.setting.aboutus.CnAboutActivity;

/** Opens the privacy policy address from the "/app/cfg" provider. */
public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final CnAboutActivity activity;

    public PrivacyPolicyClickListener(CnAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ARouter's navigation() on a provider path returns the provider object, which is cast
        // here.
        IAppCfgProvider cfg = (IAppCfgProvider) ARouter.getInstance().build("/app/cfg").navigation();
        // The address is asked for on each click, with the activity as context.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cfg.getPrivacyPolicyUrl(activity))));
    }
}

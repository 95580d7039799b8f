/*
 * A routed service interface giving context-based lookups of the company name, the agreement and
 * privacy URLs and the app's real name.
 */
package com.special.connector.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's names and addresses, served at "/app/cfg".
 */
public interface IAppCfgProvider extends IProvider {

    String getCompanyName(Context context);

    String getUserAgreementUrl(Context context);

    String getPrivacyPolicyUrl(Context context);

    String getAppRealName(Context context);
}

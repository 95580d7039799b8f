/*
 * Reads the splash ad switch from the cloud store. It is on when no value is set.
 */
package lib.special.cloud;

import cloud.config.CloudConfigHelper;

public class CloudConfig {

    public static boolean isSplashAdEnabled() {
        return CloudConfigHelper.getBooleanValue(2, "cm_cn_splash", "splash_switch", true);
    }
}

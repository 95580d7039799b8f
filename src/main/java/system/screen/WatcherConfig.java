/*
 * Reads the screen watcher's on/off switch from cloud config, passing true as the default.
 */
package system.screen;

import cloud.config.CloudConfigHelper;

public class WatcherConfig {

    public static boolean isEnabled() {
        return CloudConfigHelper.getBooleanValue(3, "cm_screen_watcher", "switch", true);
    }
}

/*
 * Forwards the lookup of the app's version name to the shared file utility.
 */
package app.lib.build.version;

import lib.special.base.utils.FileUtil;

public class AppVersion {

    public static String getVersionName() {
        return FileUtil.getVersionName();
    }
}

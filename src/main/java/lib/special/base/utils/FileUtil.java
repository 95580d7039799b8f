/*
 * File helpers: the app's version name and a storage folder that falls back to internal storage.
 */
package lib.special.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.special.base.application.BaseApplication;

import java.io.File;

public class FileUtil {

    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        try {
            // Looks up the app's own package, so the result comes from this build's manifest.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null when the lookup fails.
            return "";
        }
    }

    /** The app's folder on external storage, or its private files folder when there is none. */
    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available.
        return dir != null ? dir : context.getFilesDir();
    }
}

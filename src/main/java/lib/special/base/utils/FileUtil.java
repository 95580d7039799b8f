package lib.special.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.special.base.application.BaseApplication;

public class FileUtil {

    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

/*
 * Decides whether to ask for phone-state, storage and location permissions on the home screen,
 * requests the missing ones, and handles the system's answer. shouldShow gates on a cloud switch,
 * a cloud maximum show count checked against the count kept in GuideState, and whether any
 * permission is still missing. show then calls checkAndRequestPermissions, which either shows a
 * custom dialog with a tip from buildPermissionTip or, because isFeatureEnabled returns false,
 * goes straight to the system prompt. Each request raises the stored show count and reports it.
 * onPermissionsResult, fed from the activity's result callback, clears the showing flag, reports
 * each grant and, for two products, may send the user to pick a weather city.
 */
package home.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.home.R;

import cloud.config.CloudConfigHelper;
import lib.special.util.AppLog;
import common.StringUtils;
import home.state.GuideState;
import home.stat.HomeStatHelper;
import app.device.ProductIdHelper;

import java.util.ArrayList;
import java.util.List;

public class PhonePermissionDialog extends PermissionDialogBase {

    public static boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public boolean shouldShow() {
        // Both cloud lookups read group 9 under the same section key with defaults, so when the
        // config has no value the switch is on and the limit is 2.
        boolean homePopSwitch = CloudConfigHelper.getBooleanValue(9, "cmcooler_homepop_first",
                "homepop_first_switch", true);
        AppLog.d("phone_storage_dialog", "homePopSwitch " + homePopSwitch);
        if (!homePopSwitch) {
            // 该为false的时候 弹窗次数重置
            AppLog.d("phone_storage_dialog", "homePopSwitch false clear times before " + GuideState.getInstance().getShowTimes());
            // Turning the switch off resets the stored count to 0, so once it is back on the user
            // can again be asked up to the maximum number of times.
            GuideState.getInstance().setShowTimes(0);
            AppLog.d("phone_storage_dialog", "homePopSwitch false clear times after " + GuideState.getInstance().getShowTimes());
            return false;
        }

        // 获取云控的最大展示次数
        int maxShowTimes = CloudConfigHelper.getIntValue(9, "cmcooler_homepop_first",
                "homepop_first_maxtime", 2);
        AppLog.d("phone_storage_dialog", " maxShowTimes " + maxShowTimes + " times " + GuideState.getInstance().getShowTimes() + " maxShowTimes " + maxShowTimes);
        // With the default maximum of 2, counts 0 and 1 pass and count 2 stops the prompt; a
        // maximum of 0 or less blocks it from the start.
        if (GuideState.getInstance().getShowTimes() >= maxShowTimes) {
            AppLog.d("phone_storage_dialog", " times is max");
            return false;
        }

        // Reached only with the switch on and the count under the limit; an empty list means
        // nothing is left to ask for.
        return getMissingPermissions().size() > 0;
    }

    @Override
    public void show() {
        checkAndRequestPermissions();
    }

    @SuppressLint("InlinedApi")
    public final ArrayList<String> getMissingPermissions() {
        ArrayList<String> missingPermissions = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // READ_EXTERNAL_STORAGE is checked only on Jelly Bean and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return missingPermissions;
    }

    public final boolean checkAndRequestPermissions() {
        final ArrayList<String> missingPermissions = getMissingPermissions();
        if (missingPermissions.size() > 0) {
            if (isFeatureEnabled()) {
                String clean_content = buildPermissionTip(missingPermissions);
                showDialog(activity.getString(R.string.dialog_home_permission_guide_clean_title),
                        clean_content, R.drawable.home_pop_first_top_bg, new RequestPermissionListener(this,
                                missingPermissions));
                GuideState.getInstance().increaseShowTimes();
                HomeStatHelper.reportShowTimes(GuideState.getInstance().getShowTimes());  // 当前弹窗展示的次数
            } else {
                // The missing list is copied into an array and requested under request code 19.
                // The answer arrives later in onPermissionsResult, which clears the showing flag
                // that is set just below.
                String[] requestPermissions = new String[missingPermissions.size()];
                ActivityCompat.requestPermissions(this.activity,
                        missingPermissions.toArray(requestPermissions),
                        19);
                // The count rises when the request is made, not when the user answers, so each
                // prompt counts toward the cloud maximum whatever the outcome.
                GuideState.getInstance().increaseShowTimes();
                HomeStatHelper.reportShowTimes(GuideState.getInstance().getShowTimes());  // 当前弹窗展示的次数
                GuideState.getInstance().setPermissionDialogShowing(true);
            }

            return true;
        }
        return false;
    }

    /**
     * A null list and an empty list both give "".
     */
    public final String buildPermissionTip(List<String> missingPermissions) {
        if (missingPermissions == null) {
            return "";
        }
        int size = missingPermissions.size();
        if (size == 0) {
            return "";
        }

        List<String> permissions_name_list = new ArrayList<String>();
        // Maps each permission to a readable name. Fine location and phone state each add one
        // name, while write and read storage share a single name that is added once. For example,
        // phone state, write storage and read storage give two names; coarse location adds none.
        for (int i = 0; i < missingPermissions.size(); i++) {
            switch (missingPermissions.get(i)) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissions_name_list.add(activity.getString(R.string.dialog_home_permission_guide_find_location));
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    String tip_bottom = activity.getString(R.string.dialog_home_permission_guide_external_storage);
                    if (!permissions_name_list.contains(tip_bottom)) {
                        permissions_name_list.add(tip_bottom);
                    }
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    permissions_name_list.add(activity.getString(R.string.dialog_home_permission_guide_phone_state));
                    break;
            }
        }

        String tip;
        String tip_format = activity.getString(R.string.dialog_home_permission_guide_content_tip_html);
        // One name is wrapped in the tip format and placed into the content string; two names are
        // joined by the "and" string; three names are joined with and1 and then and.
        if (permissions_name_list.size() == 1) {
            tip = getFormattedString(R.string.dialog_home_permission_guide_clean_permission_content,
                    String.format(tip_format, permissions_name_list.get(0)));
        } else if (permissions_name_list.size() == 2) {
            tip = getFormattedString(R.string.dialog_home_permission_guide_clean_permission_content,
                    String.format(tip_format, permissions_name_list.get(0))
                            + activity.getString(R.string.dialog_home_permission_guide_and)
                            + String.format(tip_format, permissions_name_list.get(1)));
        } else {
            tip = getFormattedString(R.string.dialog_home_permission_guide_clean_permission_content,
                    String.format(tip_format, permissions_name_list.get(0))
                            + activity.getString(R.string.dialog_home_permission_guide_and1)
                            + String.format(tip_format, permissions_name_list.get(1))
                            + activity.getString(R.string.dialog_home_permission_guide_and)
                            + String.format(tip_format, permissions_name_list.get(2)));
        }
        return tip;
    }

    /**
     * Uses the resource string as a format pattern, with content as its argument.
     */
    public final String getFormattedString(int strid, String content) {
        return String.format(activity.getString(strid), content);
    }

    public static void onGrantedHook() {
    }

    @SuppressLint("InlinedApi")
    public static void onPermissionsResult(Activity activity, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 弹窗弹出标志这里置false
        GuideState.getInstance().setPermissionDialogShowing(false);
        // grantResults[i] is the result for permissions[i], so one index walks both arrays.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // 授权
                onGrantedHook();
                // Each granted permission reports its own code: phone state 1, read storage 2,
                // write storage 3, fine location 4; coarse location reports nothing.
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        HomeStatHelper.reportGranted(4);
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        HomeStatHelper.reportGranted(3);
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        HomeStatHelper.reportGranted(2);
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        HomeStatHelper.reportGranted(1);
                        break;
                }
            } else {
                // 拒绝
                // product to check weather info
                if (!ProductIdHelper.isProduct201() && !ProductIdHelper.isProduct202()) {
                    // Denials are skipped unless isProduct201 or isProduct202 holds.
                    continue;
                }
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        // Only a denied fine-location request, from an activity whose intent has
                        // no weather_cityid, opens the weather city screen. It passes key_form 3
                        // and request code 601, so the result returns to this activity.
                        String city = activity.getIntent().getStringExtra("weather_cityid");
                        if (StringUtils.isEmpty(city)) {
                            ARouter.getInstance()
                                    .build("/weather/WeatherCityActivity")
                                    .withInt("key_form", 3)
                                    .navigation(activity, 601);
                        }
                        break;
                }
            }
        }
    }
}

package com.special.setting.aboutus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.special.base.activity.BaseActivity;
import com.special.setting.R;

import app.device.DeviceInfo;
import lib.special.base.utils.FileUtil;
import lib.special.dialog.common.CommonDialog;
import lib.special.setting.about.LogToggleListener;
import lib.special.setting.about.LogoMultiClickListener;
import lib.special.setting.about.MessageMultiClickListener;
import lib.special.setting.about.PrivacyPolicyClickListener;
import lib.special.setting.copyright.CopyrightProvider;
import lib.special.setting.widget.MultiClickHelper;
import lib.special.util.AppLog;
import lib.special.util.StatusBarHelper;

import java.io.File;

@Route(path = "/setting/CnAboutActivity")
public class CnAboutActivity extends BaseActivity {

    /**
     * Attached to the logo by setupViews; field initialization guarantees it exists before
     * onCreate calls setupViews.
     */
    public MultiClickHelper.OnMultiClickListener logoListener = new LogoMultiClickListener(this);

    /**
     * Shared negative-button handler for every dialog built by showInfoDialog.
     */
    public DialogInterface.OnClickListener logDialogListener = new LogToggleListener(this);

    /**
     * Assigned in onCreate and only deleted in onDestroy; nothing in this class writes the file.
     */
    public File tempImageFile;


    /**
     * Lets callers holding just the activity reference open the info dialog.
     */
    public static void showAppInfoFor(CnAboutActivity activity) {
        activity.showAppInfo();
    }

    /**
     * Each value goes on its own newline-terminated line; the log line reads AppLog.enabled at
     * call time, matching the negative-button label showInfoDialog picks from the same flag.
     */
    public final void showAppInfo() {
        StringBuilder result = new StringBuilder();
        result.append("ChannelId: ").append(DeviceInfo.getChannelId()).append("\n");
        result.append("AID: ").append(DeviceInfo.getAid()).append("\n");
        result.append("DeviceID: ").append(DeviceInfo.getDeviceId(this)).append("\n");
        result.append("IID: ").append(DeviceInfo.getBuildTime()).append("\n");
        result.append("日志状态: ").append(AppLog.enabled ? "打开" : "关闭").append("\n");
        showInfoDialog(result.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceStated) {
        super.onCreate(savedInstanceStated);
        setContentView(R.layout.set_activity_about_cn);
        StatusBarHelper.setStatusBarColor(
                this,
                findViewById(R.id.rootview),
                R.color.set_main_bg_color);

        setupViews();
        // If getAppDataDir returns null, the File(File, String) constructor treats the name as a
        // path of its own, with no parent.
        tempImageFile = new File(getAppDataDir(getPackageName()), "cm_tmp.jpg");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delete result is ignored; a missing file is simply skipped.
        if (tempImageFile != null && tempImageFile.exists()) {
            tempImageFile.delete();
        }
    }

    public final void setupViews() {
        // version
        String version = FileUtil.getVersionName();
        TextView aboutVersionTextView = findViewById(R.id.about_version);
        // The version name fills the placeholder in the set_about_content_version format string.
        aboutVersionTextView.setText(
                String.format(getString(R.string.set_about_content_version), version));

        // image logo
        ImageView imageLogo = findViewById(R.id.img_logo);
        MultiClickHelper.attach(imageLogo, logoListener);

        // privacy policy
        TextView privacyPolicyTextView = findViewById(R.id.about_privacy_policy);
        // Underlined through HTML markup so it reads as a link; taps are handled by
        // PrivacyPolicyClickListener.
        privacyPolicyTextView.setText(
                Html.fromHtml(
                        "<u>"
                                + getString(R.string.set_settings_privacy_policy)
                                + "<u>"));
        privacyPolicyTextView.setOnClickListener(new PrivacyPolicyClickListener(this));
        // copyright
        TextView rightsReserved = findViewById(R.id.about_rights_reserved);
        rightsReserved.setText(CopyrightProvider.getInstance().getRightsText(this));
    }

    /**
     * Only btn_back_main is handled, by finishing; any other view id is ignored.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back_main) {
            finish();
        }
    }

    public final void showInfoDialog(String info) {
        // The negative-button label is chosen from AppLog.enabled at the moment the dialog is
        // built.
        CommonDialog dialog =
                new CommonDialog.Builder(this)
                        .setTitle("Eggs")
                        .setMessage(info)
                        .setPositiveButton(R.string.set_confirm, null)
                        .setNegativeButton(AppLog.enabled ? "关闭日志" : "打开日志", logDialogListener)
                        .create();
        dialog.show();
        // The message view is fetched only after show(), then made selectable so the identifiers
        // can be copied.
        TextView messageTextView = dialog.getMessageView();
        messageTextView.setTextIsSelectable(true);
        MultiClickHelper.attach(messageTextView, new MessageMultiClickListener(this));
    }

    /**
     * Returns external-storage-root/Android/data/packageName, or null when either part is empty;
     * with root /sdcard and package com.example the result is /sdcard/Android/data/com.example.
     */
    public static File getAppDataDir(String packageName) {
        String extDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!TextUtils.isEmpty(extDir) && !TextUtils.isEmpty(packageName)) {
            return new File(extDir, "Android/data/" + packageName);
        } else {
            return null;
        }
    }
}

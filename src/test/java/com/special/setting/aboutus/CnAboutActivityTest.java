package com.special.setting.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import lib.special.util.AppLog;

@RunWith(RobolectricTestRunner.class)
public class CnAboutActivityTest {

    static String text(CnAboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void clickFiveTimes(View view) {
        for (int i = 0; i < 5; i++) {
            view.performClick();
        }
    }

    /**
     * The dialog's text lives in its custom view area, so it is read as the first child of
     * android.R.id.custom.
     */
    static String messageOf(AlertDialog dialog) {
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        return ((TextView) custom.getChildAt(0)).getText().toString();
    }

    /**
     * Navigates through ARouter so the route mapping is covered too, then builds the activity from
     * the started intent with setup.
     */
    static CnAboutActivity startByRoute() {
        ARouter.getInstance().build("/setting/CnAboutActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CnAboutActivity.class, intent).setup().get();
    }

    @Test
    public void theScreenShowsItsTextsAndTheLogoMultiClickOpensTheInfoDialog() {
        CnAboutActivity activity = startByRoute();
        assertEquals("version 1.0.0", text(activity, R.id.about_version));
        assertEquals("隐私政策", text(activity, R.id.about_privacy_policy));
        assertEquals("Copyright © " + Calendar.getInstance().get(Calendar.YEAR)
                + " 示例科技有限公司 All Rights Reserved", text(activity, R.id.about_rights_reserved));
        // Five clicks open the info dialog, whose text starts with the channel id and ends with
        // the log state, off by default.
        clickFiveTimes(activity.findViewById(R.id.img_logo));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = messageOf(dialog);
        assertTrue(message.startsWith("ChannelId: "));
        assertTrue(message.contains("IID: 20210528154428\n日志状态: 关闭"));
        activity.findViewById(R.id.btn_back_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLogButtonTurnsTheLogOverAndThePolicyAndMessageClicksAct() {
        ActivityController<CnAboutActivity> controller = Robolectric.buildActivity(CnAboutActivity.class).setup();
        CnAboutActivity activity = controller.get();
        clickFiveTimes(activity.findViewById(R.id.img_logo));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("打开日志", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button toggles logging; after idling AppLog.enabled is true, and a reopened
        // dialog shows logging on and offers to turn it off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLog.enabled);
        CnAboutActivity.showAppInfoFor(activity);
        AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(messageOf(next).contains("日志状态: 打开"));
        assertEquals("关闭日志", next.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // AppLog.enabled is static, so it is reset here to keep later tests starting with logging
        // off.
        AppLog.enabled = false;

        ViewGroup custom = next.findViewById(android.R.id.custom);
        // Five clicks on the dialog text write tempImageFile, which must then hold data.
        clickFiveTimes(custom.getChildAt(0));
        assertTrue(activity.tempImageFile.length() > 0);

        // The policy link fires ACTION_VIEW with the privacy address from the app config.
        activity.findViewById(R.id.about_privacy_policy).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/privacy.html", view.getDataString());

        // Destroying the activity deletes the temp image file.
        controller.pause().stop().destroy();
        assertFalse(activity.tempImageFile.exists());
    }
}

/*
 * Checks the root failure dialog's report and content. A helper stores the failure text in
 * preferences, shows the dialog, dismisses it and returns the last Analytics log line, and it
 * hands the content view back through an array. The report fields follow the step, the exit flag,
 * the log flag, the locale and the numeric id before the pipe in the stored text.
 */
package com.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cleanmaster.hpsharelib.base.dialog.item.ButtonItem;
import com.cm.e.DialogMessageView;
import com.yh.android.yhcooler.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RootFailDialogTest {

    /**
     * Saved when the instance is built; JUnit builds one per test, so each test's locale change is
     * undone after it.
     */
    final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Shows the dialog, closes it and gives the report and the dialog's content. */
    static String showAndDismiss(RootFailDialog dialog, String text, boolean needLog, ViewGroup[] content) {
        // Writes into the current activity's preferences, so dialog(...) must already have set
        // current; Java evaluates arguments left to right, so every showAndDismiss(dialog(...),
        // ...) call here keeps that order.
        current.getSharedPreferences("root_fail_text", Context.MODE_PRIVATE).edit()
                .putString("rootfail", text).commit();
        dialog.showRootFailDialog(R.string.rt_tag_autostart_apply_root_ing, R.string.rt_tag_root_dialog_failed_title,
                R.string.rt_tag_root_dialog_failed_title, R.string.rt_tag_autostart_apply_root_ing, 7, null, needLog);
        // Takes the content root's first child, the dialog's own layout, before dismissing so its
        // views can still be inspected.
        Dialog shown = ShadowDialog.getLatestDialog();
        content[0] = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        shown.dismiss();
        // Idling lets the dismiss handling write its report before the last log line is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        return logs.get(logs.size() - 1).msg;
    }

    static Activity current;

    /**
     * Builds a fresh activity for each dialog and presets the fields the report reads, with
     * rootfailedcode 9 and a fixed failure message.
     */
    static RootFailDialog dialog(int step, boolean exit) {
        current = Robolectric.buildActivity(Activity.class).setup().get();
        RootFailDialog dialog = new RootFailDialog(current);
        dialog.rootStep = step;
        dialog.failedExit = exit;
        dialog.rootFailedCode = 9;
        dialog.failed_msg = "su denied";
        return dialog;
    }

    @Test
    public void dismissReportsTheFilledReport() {
        Locale.setDefault(Locale.US);
        ViewGroup[] content = new ViewGroup[1];
        String report = showAndDismiss(dialog(2, false), "1024|请稍后重试", true, content);
        // With logging on and step 2, failedcode carries the 7 passed to showRootFailDialog and
        // textid the 1024 before the pipe; the report ends with a space.
        assertEquals("cm_root_fail step=2&failedcode=7&failtype=1&rootfailedcode=9&textid=1024&msg=su denied ", report);
        assertEquals("获取Root权限失败", ((TextView) content[0].getChildAt(0)).getText().toString());
        DialogMessageView message = (DialogMessageView) content[0].getChildAt(1);
        assertEquals("正在申请Root权限…", message.descriptionView.getText().toString());
        assertEquals("请稍后重试", message.detailView.getText().toString());
        ButtonItem buttons = (ButtonItem) content[0].getChildAt(2);
        assertEquals(View.VISIBLE, buttons.negButton.getVisibility());
    }

    @Test
    public void reportBranchesFollowStepExitLogVersionAndTextId() {
        ViewGroup[] content = new ViewGroup[1];
        Locale.setDefault(Locale.CHINA);
        // With the exit flag set under the China locale, the report switches to failtype 3 and
        // zeroes both failure codes.
        assertTrue(showAndDismiss(dialog(3, true), "12|x", false, content)
                .startsWith("cm_root_fail step=3&failedcode=0&failtype=3&rootfailedcode=0&textid=12"));
        Locale.setDefault(Locale.US);
        // Step 1 without logging gives failtype 2 and hides the negative button.
        assertTrue(showAndDismiss(dialog(1, false), "12|x", false, content)
                .startsWith("cm_root_fail step=1&failedcode=0&failtype=2&rootfailedcode=9"));
        assertEquals(View.GONE, ((ButtonItem) content[0].getChildAt(2)).negButton.getVisibility());
        // An empty stored text gives textid 0 and the title as the detail line, and step 5 is
        // reported as step 0.
        assertTrue(showAndDismiss(dialog(5, false), "", true, content)
                .startsWith("cm_root_fail step=0&failedcode=0&failtype=1&rootfailedcode=9&textid=0"));
        assertEquals("获取Root权限失败",
                ((DialogMessageView) content[0].getChildAt(1)).detailView.getText().toString());
        // A non-numeric id gives failedcode 4, and the dialog layout is left with a single child.
        assertTrue(showAndDismiss(dialog(2, false), "abc|x", true, content)
                .startsWith("cm_root_fail step=2&failedcode=4&failtype=1"));
        assertEquals(1, content[0].getChildCount());
    }
}

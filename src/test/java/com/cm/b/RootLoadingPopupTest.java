/*
 * Checks the root popup against a su binary chosen through the root.su system property. A path
 * with no file shows the loading popup, reports statuses 1, 4 and 6 and then the denial result,
 * and hides the popup. A script that prints a root uid makes the listener hear status 2 at once,
 * and no popup is built.
 */
package com.cm.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yh.android.yhcooler.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RootLoadingPopupTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Records every listener call in order, so one list comparison checks both the calls and their
     * sequence.
     */
    final List<String> heard = new ArrayList<>();

    RootLoadingPopup.PopupListener listener() {
        return new RootLoadingPopup.PopupListener() {
            @Override
            public void onResult(String result) {
                heard.add("result " + result);
            }

            @Override
            public void onStatus(int status) {
                heard.add("status " + status);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
    }

    @Test
    public void withoutRootThePopupShowsWhileTheRequestReportsToTheListener() throws Exception {
        // Points root.su at a file the temporary folder never creates, so the check finds no su.
        System.setProperty("root.su", new File(temp.getRoot(), "no-su").getPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootLoadingPopup popup = new RootLoadingPopup(activity);
        popup.setListener(listener());
        View anchor = activity.getWindow().getDecorView();
        popup.showIfNotShowing(anchor, 0, true);
        PopupWindow window = popup.popupWindow;
        assertTrue(popup.isPopupShowing());
        assertEquals("正在申请Root权限…",
                ((TextView) window.getContentView().findViewById(R.id.root_load_tip)).getText().toString());
        // A second show while already showing must not add another popup or repeat status 1.
        popup.showIfNotShowing(anchor, 0, true);
        // The request finishes off the main thread, so each round sleeps briefly and then idles a
        // second of looper time to deliver posted results, for at most 100 rounds.
        for (int i = 0; i < 100 && !heard.contains("status 6"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        }
        assertEquals(List.of("status 1", "status 4", "status 6", "result root denied: no su to install here"), heard);
        assertFalse(window.isShowing());
    }

    @Test
    public void withRootTheListenerHearsAtOnceAndNoPopupShows() throws Exception {
        File su = temp.newFile("su");
        // The script prints id-style output for uid 0, which the check is expected to accept as
        // root.
        Files.write(su.toPath(), "#!/bin/sh\necho 'uid=0(root) gid=0(root)'\n".getBytes("UTF-8"));
        su.setExecutable(true);
        System.setProperty("root.su", su.getPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootLoadingPopup popup = new RootLoadingPopup(activity);
        popup.setListener(listener());
        popup.checkRootAndShow(activity.getWindow().getDecorView(), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("status 2"), heard);
        assertNull(popup.popupWindow);
        // Clears the property so later tests do not pick up this su.
        System.clearProperty("root.su");
    }
}

/*
 * Walks the app through at most ten screens in one Robolectric test. It resolves a first intent,
 * builds the activity that intent names, and idles the main looper until that activity finishes or
 * starts another. It then prints the screen and takes the next started intent from the shadow
 * application. An intent with no component has no class to build, so it is printed by its action
 * and skipped.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The launch example: plays the phone. It starts the launcher activity by its launcher intent (or,
 * with -Droute=PATH, the screen at that route), follows each activity the app starts, and prints
 * each screen's class and visible texts. README has the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        String route = System.getProperty("route", "");
        Intent intent;
        if (route.isEmpty()) {
            // With no route, the package's launcher intent starts the walk; if it is null the loop
            // body never runs.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // Route navigation is expected to start an activity, which the shadow application
            // records, so the intent is read back from there rather than from the call.
            ARouter.getInstance().build(route).navigation();
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The ten-screen cap ends a chain of activities that keep starting one another.
        for (int screen = 0; intent != null && screen < 10; screen++) {
            if (intent.getComponent() == null) {
                System.out.println("== system screen: " + intent.getAction());
                intent = shadowOf(app).getNextStartedActivity();
                continue;
            }
            ActivityController<? extends Activity> controller = start(intent);
            Activity activity = controller.get();
            // Idles at most 100 steps of 100 ms, up to ten seconds of looper time, and stops early
            // once the activity finishes or has started one; peek leaves that intent queued for
            // the read at the end of the loop.
            for (int step = 0; step < 100 && !activity.isFinishing()
                    && shadowOf(app).peekNextStartedActivity() == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("== " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            printTexts(activity.getWindow().getDecorView());
            // A finished activity is driven through pause, stop and destroy so its callbacks run
            // before the next screen is built; an unfinished one is left as it is.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Loads the component's class by name and builds it with the intent; setup runs create, start
     * and resume. A class that cannot be found becomes an unchecked exception that fails the run.
     */
    private static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the tree depth first and prints each shown, non-empty TextView on one line, with
     * newlines turned into spaces; isShown also checks ancestors, so a hidden view prunes its
     * whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

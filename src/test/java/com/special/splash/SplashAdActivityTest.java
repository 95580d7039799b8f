/*
 * Robolectric tests drive SplashAdActivity through launches with different intents, network state,
 * cloud config values and settings, then check where it sends the user and which ad path it took.
 * Pages are checked through the shadow application's queue of started activities, and ad paths
 * through static recorders on SplashAdManager, GdtSplashAdLogic and SplashAdLoader plus the show
 * counters in SplashConfig. Cloud values are committed before the activity is built so that
 * onCreate already reads them. Timing is checked by advancing the paused main looper, so a delayed
 * timeout fires only once the total idle time passes its delay.
 */
package com.special.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.special.home.HomeActivity;
import com.special.locker.ui.HostLockerSettingActivity;
import com.special.weather.WeatherCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.codes.VariantCodes;
import app.codes.VariantCodesTest;
import cloud.config.CloudConfigHelper;
import lib.ads.sdk.splash.gdt.GdtSplashAdLogic;
import lib.ads.sdk.splash.loader.SplashAdLoader;
import lib.ads.sdk.splash.manager.SplashAdManager;
import lib.special.base.config.AppSettings;
import lib.special.splash.config.SplashConfig;
import lib.special.splash.config.SplashSession;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test; the not-task-root test calls release() on the session first to
        // reach the other branch.
        SplashSession.getInstance().active = true;
    }

    /**
     * The launcher's MAIN/LAUNCHER intent; tests add extras such as mHomePageType or next_intent
     * to it.
     */
    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * setup() runs create, start and resume; the extra 100 ms of idling lets posted work, such as
     * an ad load result, run before the asserts. Later idle calls add to these 100 ms.
     */
    SplashAdActivity launch(Intent intent) {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    /**
     * idleFor advances the main looper clock and runs every task due within that span, so
     * successive calls add up: 100 + 4000 + 2000 ms puts the clock at 6.1 s after launch.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void pushCloud(String key, int value) {
        // Writes into group 2, "cm_cn_splash"; commit() is synchronous, so the value is stored
        // before the next activity is built.
        CloudConfigHelper.getStore().edit().putInt(CloudConfigHelper.keyOf(2, "cm_cn_splash", key), value).commit();
    }

    Intent nextStarted() {
        // Each call removes one intent from the queue, and null means nothing more was started;
        // tests rely on this to prove a page opened only once.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchAsksTheOwnAdServiceAndGoesHomeOnNoFill() {
        SplashAdActivity activity = launch(launcherIntent());
        // With default cloud values the launch asks for position 100 from the own service and
        // counts one own show. Because nothing is filled, the activity finishes and opens home.
        assertEquals(100, SplashAdManager.lastPosition);
        assertEquals(1, SplashConfig.getOwnShowCount());
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkOrSplashSwitchItSkipsToHomeOrTheNextIntent() throws Exception {
        // A null active network makes create() alone finish the activity, so the skip is decided
        // in onCreate. The mHomePageType value 3 reaches home as tab_type 3.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class,
                launcherIntent().putExtra("mHomePageType", 3)).create().get();
        assertTrue(activity.isFinishing());
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("tab_type", 0));

        // With the splash switch off, a next_intent extra is started in place of home.
        CloudConfigHelper.getStore().edit()
                .putBoolean(CloudConfigHelper.keyOf(2, "cm_cn_splash", "splash_switch"), false).commit();
        ComponentName other = new ComponentName("other.app", "other.app.Main");
        // Registers an exported activity in another package with a DEFAULT-category filter for
        // "some.action", so the forwarded intent has something to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other).exported = true;
        IntentFilter filter = new IntentFilter("some.action");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
        Intent next = new Intent("some.action").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Robolectric.buildActivity(SplashAdActivity.class, launcherIntent().putExtra("next_intent", next)).create();
        Intent started = nextStarted();
        assertEquals("some.action", started.getAction());
        // The read-URI grant flag set on the extra is cleared from the intent that is actually
        // started.
        assertEquals(0, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // a next intent aimed at a page the app keeps private opens home instead
        Intent locked = new Intent(app, HostLockerSettingActivity.class);
        Robolectric.buildActivity(SplashAdActivity.class, launcherIntent().putExtra("next_intent", locked)).create();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void platformChoosesTheAdServiceAndADeliveredAdCancelsTheTimeout() {
        // Platform 3 selects the GDT path; the injected view is what GdtSplashAdLogic hands back,
        // and it ends up inside splash_third_gdt.
        pushCloud("platform", 3);
        View gdtAd = new View(app);
        GdtSplashAdLogic.nextAd = gdtAd;
        SplashAdActivity activity = launch(launcherIntent());
        FrameLayout gdt = activity.findViewById(R.id.splash_third_gdt);
        assertSame(gdt, gdtAd.getParent());
        assertEquals(View.VISIBLE, gdt.getVisibility());
        assertEquals(1, SplashConfig.getGdtShowCount());
        // The clock is at 4.1 s and the activity is still open, past the 3 s no-ad timeout seen in
        // theTimeoutEndsTheWaitWhenNoAdComes, so the delivered ad cancelled it. By 6.1 s the
        // activity has finished.
        idle(4000);
        assertFalse(activity.isFinishing());
        idle(2000);
        assertTrue(activity.isFinishing());

        // Each of these platform values makes create() finish the activity at once without
        // counting a show for either service.
        for (int platform : new int[] {0, 2, 7}) {
            pushCloud("platform", platform);
            assertTrue(Robolectric.buildActivity(SplashAdActivity.class, launcherIntent()).create().get().isFinishing());
        }
        // The sum stays at the single GDT show from the launch above.
        assertEquals(1, SplashConfig.getOwnShowCount() + SplashConfig.getGdtShowCount());
    }

    @Test
    public void aGdtAdDismissedAfterBackOpensHomeOnlyOnce() {
        pushCloud("platform", 3);
        GdtSplashAdLogic.nextAd = new View(app);
        SplashAdActivity activity = launch(launcherIntent());
        // Back while the GDT ad is up opens home at once. The ad's later end, reached within the
        // next 6 s, starts nothing more.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle(6000);
        assertNull(nextStarted());
    }

    @Test
    public void aggregationLoadsTheSplashCodeAndShowsTheDeliveredAd() {
        // Aggregation switch 2, in group 1, routes loading through SplashAdLoader with the
        // variant's splash code id. The TTSplashAd's view is placed in splash_third_tt and the
        // bottom bar is shown.
        CloudConfigHelper.getStore().edit()
                .putInt(CloudConfigHelper.keyOf(1, "cm_aggregation_platform_switch", "switch"), 2).commit();
        View ttView = new View(app);
        SplashAdLoader.nextAd = new TTSplashAd(ttView);
        SplashAdActivity activity = launch(launcherIntent());
        assertEquals(VariantCodes.getSplashCode(), SplashAdLoader.lastCodeId);
        assertSame(activity.findViewById(R.id.splash_third_tt), ttView.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_third_ad_bottom).getVisibility());
        // At 5.1 s the activity is still open, so a delivered aggregation ad also outlasts the 3 s
        // timeout.
        idle(5000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTimeoutEndsTheWaitWhenNoAdComes() {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, launcherIntent()).create().get();
        // Detaching the manager's listener leaves the timeout as the only way the wait can end.
        SplashAdManager.getInstance().setListener(null);
        // Not finished at 2.9 s but timed out at 3.1 s, so the timeout falls between the two; it
        // then opens home.
        idle(2900);
        assertFalse(activity.isFinishing());
        idle(200);
        assertTrue(SplashAdActivity.isAdTimedOut(activity));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSecondLaunchThatIsNotTheTaskRootFinishesAtOnce() {
        SplashSession.getInstance().release();
        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class, launcherIntent());
        // Must be set before create(), because the task-root check runs in onCreate. The activity
        // finishes without cleanup, starts nothing and counts no own show.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();
        assertTrue(controller.get().isFinishing());
        assertFalse(controller.get().shouldCleanup);
        assertNull(nextStarted());
        assertEquals(0, SplashConfig.getOwnShowCount());
    }

    @Test
    public void theEnabledDefaultLayoutAsksForLocationAndTheAnswerGoesHome() {
        // With the default layout on, no own ad is requested. Location permissions are asked with
        // request code 10 instead, and the activity stays open until the answer comes.
        AppSettings.getInstance().getPrefs().edit().putBoolean("def_layout_enabled", true).commit();
        SplashAdActivity activity = launch(launcherIntent());
        assertNotNull(activity.findViewById(R.id.splash_def_layout_root));
        assertFalse(activity.isFinishing());
        assertEquals(0, SplashConfig.getOwnShowCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // Fine location is granted here, so the answer goes home rather than to the city picker as
        // in the next test.
        activity.onRequestPermissionsResult(10, request.requestedPermissions, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void permissionResultOpensTheWeatherCityOnDeniedLocationElseHome() {
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The activity is only constructed, not created, so onRequestPermissionsResult is
        // exercised directly.
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, launcherIntent()).get();
        // A denied fine-location answer opens WeatherCityActivity with key_form 1; the last test
        // in PhonePermissionDialogTest shows that this value makes a picked city go home.
        activity.onRequestPermissionsResult(10, fine, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        Intent weather = nextStarted();
        assertEquals(WeatherCityActivity.class.getName(), weather.getComponent().getClassName());
        assertEquals(1, weather.getIntExtra("key_form", 0));

        // Under product 130 the same denial opens home, and only that one intent is started.
        VariantCodesTest.setProduct(130);
        activity.onRequestPermissionsResult(10, fine, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }
}

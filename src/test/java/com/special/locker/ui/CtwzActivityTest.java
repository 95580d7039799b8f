/*
 * Exercises the lock screen activity. Screen off starts it, and lock() builds it and waits for the
 * weather cache to fill off the main thread. The tests then check the clock and forecast card,
 * sideways unlock, the product-specific shortcut buttons with and without a secure keyguard, and
 * the news view with its ad refetch, landing ad and settings button. Static state in LockerManager
 * and BaseLockActivity outlives activities, so it is reset before each test.
 */
package com.special.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.special.locker.R;
import com.special.splash.SplashAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.sdk.format.feed.express.landing.LandingAd;
import app.ads.sdk.loader.AdLoader;
import app.codes.Reports;
import app.codes.VariantCodesTest;
import app.core.locker.config.LockerConfig;
import app.core.locker.lock.LockerManager;
import lib.special.base.config.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CtwzActivityTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached weather makes each lock() wait for a fresh load instead of reusing
        // one from an earlier test.
        LockerManager.cachedWeather = null;
        // fromReason is static and one test sets it to 101, so it is reset here.
        BaseLockActivity.fromReason = 0;
    }

    ActivityController<CtwzActivity> lock() throws InterruptedException {
        ActivityController<CtwzActivity> controller = Robolectric.buildActivity(CtwzActivity.class).setup();
        // Polls up to 200 times at 10 ms, about two seconds, for the weather to arrive, then
        // sleeps a little more and idles so the binding it posts runs.
        for (int i = 0; i < 200 && LockerManager.getCachedWeather() == null; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static String text(CtwzActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void screenOffShowsTheLockWithClockAndTheForecastCard() throws Exception {
        // The screen-off broadcast is expected to start the lock activity; Robolectric only
        // records that start, so the test checks the intent and builds the activity separately.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CtwzActivity.class.getName(), started.getComponent().getClassName());
        CtwzActivity activity = lock().get();
        assertTrue(text(activity, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(activity, R.id.tv_date).endsWith("月"));
        // Clearing the time view proves that the TIME_TICK receiver writes the time again, rather
        // than the text from setup surviving.
        activity.timeView.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity, R.id.tv_time).matches("\\d\\d:\\d\\d"));

        assertEquals("北京", text(activity, R.id.weather_lock_city));
        assertEquals("多云", text(activity, R.id.weather_lock_sky_str));
        assertEquals("6", text(activity, R.id.weather_lock_temp));
        assertEquals("良 78", text(activity, R.id.weather_lock_aqi));
        assertEquals("明天 12-16", text(activity, R.id.weather_lock_t_str));
        assertEquals("-3℃/8℃", text(activity, R.id.weather_lock_t_temp));
        assertEquals("后天 12-17", text(activity, R.id.weather_lock_a_str));
        assertEquals("大风蓝色预警", text(activity, R.id.weather_lock_alarm));
        assertEquals("湿度 42%", text(activity, R.id.weather_lock_humi));
        assertEquals("北风 3级", text(activity, R.id.weather_lock_wind));
        assertEquals("紫外线弱", text(activity, R.id.weather_lock_ultdesc));
        assertEquals("早晚温差大，注意添衣", text(activity, R.id.weather_lock_tips));
        // The weather tips must have been reported as shown with click=0.
        assertTrue(Reports.count("cm_cn_locker_tips target=weather_tips&click=0") > 0);

        // Binding null weather hides the whole card; a click on the card layout still opens the
        // splash activity with home page type 1 and finishes the lock.
        activity.bindWeather(null, true);
        assertEquals(View.GONE, activity.weatherLayout.getVisibility());
        activity.findViewById(R.id.weather_lock_layout).performClick();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("mHomePageType", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingOnePageSidewaysUnlocks() throws Exception {
        CtwzActivity activity = lock().get();
        // The content scroller moves one screen width per page: half a page leaves the lock up and
        // a full page finishes it.
        int width = activity.screenContent.getWidth();
        // The news container is as wide as one page, so scrolling by width moves exactly past it.
        assertEquals(width, activity.findViewById(R.id.fl_news_container).getWidth());
        activity.screenContent.scrollTo(width / 2, 0);
        assertFalse(activity.isFinishing());
        activity.screenContent.scrollTo(width, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherProductsShowShortcutsThatUnlockUnlessTheSystemLockHolds() throws Exception {
        // Product 130 gets the shortcut layout, and the clean warning setting switches the clean
        // icon to its red drawable.
        VariantCodesTest.setProduct(130);
        AppSettings.getInstance().getPrefs().edit().putBoolean("locker_clean_warning", true).commit();
        CtwzActivity activity = lock().get();
        assertEquals("北京", text(activity, R.id.weather_lock_city));
        ImageView clean = activity.findViewById(R.id.iv_clean);
        ImageView cooler = activity.findViewById(R.id.iv_cooler);
        assertEquals(R.drawable.host_locker_clean_red, shadowOf(clean.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.host_locker_cooler, shadowOf(cooler.getDrawable()).getCreatedFromResId());
        // With no secure keyguard, a shortcut click reports unlock action 2 and finishes at once.
        clean.performClick();
        assertTrue(Reports.count("cm_cn_locker_unlock action=2") > 0);
        assertTrue(activity.isFinishing());

        // With a secure keyguard and fromReason 101, the speed shortcut stores action 3 without
        // writing a report, clears isShowing and finishes.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        CtwzActivity second = lock().get();
        BaseLockActivity.fromReason = 101;
        second.findViewById(R.id.iv_speed).performClick();
        assertEquals(0, Reports.count("cm_cn_locker_unlock action=3"));
        assertEquals(3, BaseLockActivity.unlockAction);
        assertFalse(BaseLockActivity.isShowing);
        assertTrue(second.isFinishing());
    }

    @Test
    public void settingsNewsAdRefetchAndBackWithALandingAd() throws Exception {
        // With the news setting on, the lock builds a news view that holds the clock and places it
        // as the news container's first child.
        AppSettings.getInstance().getPrefs().edit().putBoolean(LockerConfig.NEWS_SETTING, true).commit();
        ActivityController<CtwzActivity> controller = lock();
        CtwzActivity activity = controller.get();
        assertNotNull(activity.newsView);
        assertSame(activity.newsView, ((ViewGroup) activity.findViewById(R.id.fl_news_container)).getChildAt(0));
        assertSame(activity.timeView.getParent().getParent(), activity.newsView);

        int loads = AdLoader.loads.size();
        // A pause and resume right after lock does not refetch. Backdating lastFetchTime by 10001
        // ms moves past the refetch interval, so the next resume adds one load and receives the
        // queued landing ad.
        controller.pause().resume();
        assertEquals(loads, AdLoader.loads.size());
        activity.lastFetchTime = System.currentTimeMillis() - 10001;
        AdLoader.nextAd = new LandingAd(new TextView(activity));
        controller.pause().resume();
        assertEquals(loads + 1, AdLoader.loads.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.landingView.getVisibility());
        // Back first closes a visible landing view instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.landingView.getVisibility());
        assertFalse(activity.isFinishing());

        // The settings button opens the locker settings screen and finishes the lock.
        activity.findViewById(R.id.iv_setting).performClick();
        assertEquals(HostLockerSettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Covers the home screen's permission prompt and its follow-ups: PhonePermissionDialog's show
 * conditions, tip text and per-grant reports, the HeaderViewFactory defaults, the GuideHighlight
 * overlay, and how WeatherCityActivity routes a picked city by its key_form. State is shared
 * through the GuideState singleton's show count, the cloud config store, Reports counters and the
 * extras on the activities' intents. Permission answers are fed straight into
 * onRequestPermissionsResult, and started activities are popped from the shadow's queue one by
 * one.
 */
package home.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.special.home.HomeActivity;
import com.special.home.card.headerview.CoolNewMainHeaderView;
import com.special.home.guide.HighLineView;
import com.special.weather.WeatherCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.codes.Reports;
import cloud.config.CloudConfigHelper;
import home.card.header.HeaderViewFactory;
import home.guide.GuideHighlight;
import home.state.GuideState;
import lib.special.base.config.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class PhonePermissionDialogTest {

    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void theHomeScreenShowsTheHeaderAndAsksForPermissions() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View header = ((LinearLayout) home.findViewById(com.special.home.R.id.home_root)).getChildAt(0);
        assertEquals("手机降温", ((CoolNewMainHeaderView) header).titleView.getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // One prompt for five permissions with request code 19 counts one show in GuideState.
        assertEquals(19, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);
        assertEquals(1, GuideState.getInstance().getShowTimes());

        // The phone-state grant is reported as granted=1. The denied fine location opens the city
        // picker for a result with key_form 3.
        home.onRequestPermissionsResult(19, new String[] {PHONE, FINE}, new int[] {GRANTED, DENIED});
        assertTrue(Reports.count("cm_cn_home_permission action=2&granted=1") > 0);
        Intent weather = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WeatherCityActivity.class.getName(), weather.getComponent().getClassName());
        assertEquals(3, weather.getIntExtra("key_form", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void theCityPickedAfterADenialIsKeptByTheHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] fine = {FINE};
        // The permission prompt also appears as a start for result with code 19; popping it here
        // leaves only the pickers for the later pops.
        assertEquals(19, shadowOf(home).getNextStartedActivityForResult().requestCode);
        home.onRequestPermissionsResult(19, fine, new int[] {DENIED});
        // A cancelled pick keeps no city, so the next denial opens the picker again.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        home.onRequestPermissionsResult(19, fine, new int[] {DENIED});
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // After a city id comes back with RESULT_OK, the home screen keeps it, and the third
        // denial starts nothing.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("weather_cityid", "101020100"));
        home.onRequestPermissionsResult(19, fine, new int[] {DENIED});
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void promptConditionsTipTextAndResultStats() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhonePermissionDialog dialog = new PhonePermissionDialog();
        dialog.activity = activity;
        assertTrue(dialog.shouldShow());
        // Two shows already counted stop the prompt.
        GuideState.getInstance().setShowTimes(2);
        assertFalse(dialog.shouldShow());
        CloudConfigHelper.getStore().edit()
                .putBoolean(CloudConfigHelper.keyOf(9, "cmcooler_homepop_first", "homepop_first_switch"), false).commit();
        assertFalse(dialog.shouldShow());
        // With the homepop_first switch off the prompt is refused, and the show count reads 0
        // afterwards, so the 2 set above was cleared.
        assertEquals(0, GuideState.getInstance().getShowTimes());
        CloudConfigHelper.getStore().edit().clear().commit();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PHONE, FINE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once all five permissions are granted there is nothing left to ask, so the prompt is not
        // shown.
        assertFalse(dialog.shouldShow());

        // Permissions of one group are named once, in the order each group first appears, each
        // wrapped in <b>. Two names are joined by 和; three take 、 between them with 和 before the
        // last.
        assertEquals("为了正常清理，需要开启<b>位置信息</b>权限",
                dialog.buildPermissionTip(Arrays.asList(FINE, Manifest.permission.ACCESS_COARSE_LOCATION)));
        assertEquals("为了正常清理，需要开启<b>存储空间</b>和<b>手机状态</b>权限",
                dialog.buildPermissionTip(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, PHONE)));
        assertEquals("为了正常清理，需要开启<b>手机状态</b>、<b>存储空间</b>和<b>位置信息</b>权限",
                dialog.buildPermissionTip(Arrays.asList(PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, FINE)));

        // One report is made per granted permission: storage and fine location give granted 2, 3
        // and 4, next to phone state's 1 above.
        PhonePermissionDialog.onPermissionsResult(activity,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, FINE},
                new int[] {GRANTED, GRANTED, GRANTED});
        assertTrue(Reports.count("cm_cn_home_permission action=2&granted=2") > 0);
        assertTrue(Reports.count("cm_cn_home_permission action=2&granted=3") > 0);
        assertTrue(Reports.count("cm_cn_home_permission action=2&granted=4") > 0);
        // A city id already on the activity's intent means a location denial opens no picker.
        activity.getIntent().putExtra("weather_cityid", "101010100");
        PhonePermissionDialog.onPermissionsResult(activity, new String[] {FINE}, new int[] {DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void headerOfTheDefaultGroupAndTheGuide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A stored header_cooler_value of 40 still leaves the factory's value at 0 and
        // hasHeaderValue false; the refresh interval is 300000 ms.
        AppSettings.getInstance().getPrefs().edit().putLong("header_cooler_value", 40L).commit();
        assertTrue(HeaderViewFactory.createHeaderView(activity) instanceof CoolNewMainHeaderView);
        assertEquals(0L, HeaderViewFactory.getHeaderValue());
        assertFalse(HeaderViewFactory.hasHeaderValue());
        assertEquals(300000L, HeaderViewFactory.getRefreshInterval());

        final int[] clicked = {-1};
        View target = new TextView(activity);
        GuideHighlight.showGuide(activity, new View[] {target}, 1, new GuideHighlight.GuideClickListener() {
            @Override
            public void onClick(int position) {
                clicked[0] = position;
            }
        });
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // showGuide adds the HighLineView as the decor view's last child; its button calls the
        // listener with position 0 here, and dismissGuide detaches it and clears the visible flag.
        HighLineView guide = (HighLineView) decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(GuideHighlight.isHighLineVisible());
        guide.button.performClick();
        assertEquals(0, clicked[0]);
        GuideHighlight.dismissGuide();
        assertNull(guide.getParent());
        assertFalse(GuideHighlight.isHighLineVisible());
    }

    @Test
    public void theWeatherCityPickGoesHomeFromTheSplashOrIsReturned() {
        WeatherCityActivity fromSplash = Robolectric.buildActivity(WeatherCityActivity.class,
                new Intent().putExtra("key_form", 1)).setup().get();
        ListView cities = (ListView) ((ViewGroup) fromSplash.findViewById(android.R.id.content)).getChildAt(0);
        // With key_form 1, picking row 1 opens home with that row's city id as weather_cityid.
        cities.performItemClick(null, 1, 1);
        Intent home = shadowOf(fromSplash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("101020100", home.getStringExtra("weather_cityid"));

        WeatherCityActivity fromHome = Robolectric.buildActivity(WeatherCityActivity.class,
                new Intent().putExtra("key_form", 3)).setup().get();
        // With key_form 3 the pick becomes the activity's result and it finishes without starting
        // anything.
        fromHome.onCityPicked(0);
        assertEquals("101010100", shadowOf(fromHome).getResultIntent().getStringExtra("weather_cityid"));
        assertTrue(fromHome.isFinishing());
        assertSame(null, shadowOf(fromHome).getNextStartedActivity());
    }
}

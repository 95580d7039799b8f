/*
 * Runs the launch screen: it either shows a static default layout, fetches a splash ad, or skips
 * straight to the next page. onCreate first checks the task root and reads an optional forwarded
 * intent. startSplashLogic then arms a timeout on TimeoutHandler and picks one ad path: the
 * aggregation loader, the own SplashAdManager, or a Gdt view. Listener and runnable objects built
 * with this activity drive the rest of the flow through the static call/get/set bridges, sharing
 * the timing fields, the adTimedOut and adLoaded flags and the report keys. openNextPage is the
 * common exit: it prefers nextIntent, then HomeActivity with an optional tab, and finishes the
 * activity.
 */
package com.special.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.special.base.activity.BaseActivity;
import com.special.base.application.BaseApplication;
import com.special.splash.view.SplashDefLayout;

import app.codes.Analytics;
import app.codes.VariantCodes;
import app.aggregation.config.AggregationSwitch;
import lib.ads.sdk.splash.gdt.GdtSplashAdLogic;
import lib.ads.sdk.splash.loader.SplashAdLoader;
import lib.ads.sdk.splash.loader.SplashLoadCallback;
import lib.ads.sdk.splash.manager.SplashAdListener;
import lib.ads.sdk.splash.manager.SplashAdManager;
import lib.special.base.config.AppSettings;
import lib.special.base.device.ChannelChecker;
import app.device.ProductIdHelper;
import lib.special.cloud.CloudConfig;
import lib.special.splash.AggregationSplashCallback;
import lib.special.splash.DelayedExitRunnable;
import lib.special.splash.GdtSplashListener;
import lib.special.splash.OwnSplashListener;
import lib.special.splash.SkipRunnable;
import lib.special.splash.TimeoutRunnable;
import lib.special.splash.config.SplashConfig;
import lib.special.splash.config.SplashSession;
import lib.special.splash.report.SplashReporter;
import lib.special.splash.view.BaseSplashDefLayout;
import lib.special.task.request.PreloadManager;
import lib.special.util.AppLog;
import lib.special.util.DisplayUtils;
import lib.special.util.NetworkUtil;

import java.lang.ref.WeakReference;

/** 启动页 */
@Route(path = "/splash/SplashActivity")
public class SplashAdActivity extends BaseActivity {

    private static final String TAG = "SplashAdActivity";

    /** 此activity启动的时间，用于跟开始请求广告动作做比较 */
    public long createTime = 0L;

    /** 是否在销毁时释放闪屏状态 */
    public boolean shouldCleanup = true;

    /** 启动广告的超时Handler */
    public TimeoutHandler timeoutHandler;

    /** 是否已经超时 */
    public volatile boolean adTimedOut = false;

    /** 是否已经显示广点通广告 */
    public volatile boolean gdtShowing = false;

    /**
     * Read and written only through isAdLoaded and setAdLoaded; volatile like the other flags, so
     * a value written from another thread is visible to readers.
     */
    public volatile boolean adLoaded;

    /**
     * These view fields stay null until bindAdViews runs, which happens only on the ad paths, so
     * methods that touch them need one of those paths to have run first.
     */
    public FrameLayout thirdAdContainer;
    public LinearLayout thirdAdBottom;
    public FrameLayout gdtContainer;
    public FrameLayout ttContainer; // 视图容器
    public RelativeLayout adLayout;
    public RelativeLayout logoLayout;
    public RelativeLayout adContentView;
    public RelativeLayout appNameLayout;
    /**
     * Set only by readNextIntent, which keeps it only when it resolves to an exported activity.
     */
    public Intent nextIntent; // 如果有intent，跳转到目标intent
    /** 获取广告数据的时间参考 */
    public long fetchStartTime;
    /** 开始拉广告的时间参考 */
    public long adStartTime;
    /** 平台类型(1.自有 3.广点通) */
    public int platformType;
    /**
     * Passed as the last two arguments of every SplashReporter.report call; checkTaskRoot sets
     * reportKeyA to 2 for a non-root launch, and reportKeyB is not changed in this class.
     */
    public int reportKeyA = 1;
    public int reportKeyB = 1;
    /**
     * Overwritten from the mHomePageType extra in openNextPage; a nonzero value is forwarded as
     * tab_type.
     */
    public int homeTabType; // 默认为0，0表示默认首页
    /** 静态页面布局根View */
    public View rootView;
    /** 是否在onResume时退出 */
    public boolean pendingExit = false;
    /** 调用onResume了? */
    public boolean resumed = false;
    /**
     * Not set true anywhere in this class; when true, openNextPage finishes without opening home
     * and then clears it.
     */
    public boolean skipHomeNav = false;

    /** 是否应该展示默认布局 */
    public boolean showDefLayout = false;
    /**
     * Inflated lazily from the ViewStub by showDefLayout; once it is non-null, a later call leaves
     * the page instead.
     */
    public View defLayoutView = null;
    // ---- 广告库部分 ----

    public SplashAdListener splashCallback =
            new OwnSplashListener(this);

    /** 超时处理 */
    public final Runnable timeoutRunnable = new TimeoutRunnable(this);
    /** 跳过广告 */
    public final Runnable skipRunnable = new SkipRunnable(this);
    /**
     * Receives results from the SplashAdLoader started in fetchThirdPartyAd.
     */
    public final SplashLoadCallback adLoadCallback =
            new AggregationSplashCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first because it may finish the activity; the early return then skips preload,
        // layout and ad logic, and shouldCleanup is already false.
        checkTaskRoot();
        if (isFinishing()) {
            return;
        }
        // Preloading starts before the layout is set, so it overlaps the splash wait.
        PreloadManager.getInstance().preload(100, 0);
        // Baseline for the elapsed time that fetchAd logs.
        createTime = System.currentTimeMillis();
        // Read before any path can exit, so openNextPage can use a forwarded intent even when the
        // flow skips at once.
        readNextIntent();
        setContentView(R.layout.splash_activity_ad_view);
        rootView = findViewById(R.id.splash_ad_root_view);
        pendingExit = false;
        setAdImages();
        // Must follow setContentView and the rootView lookup, because the ad paths bind their
        // views from rootView.
        startSplashLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // False only when checkTaskRoot closed a duplicate launch, so that instance leaves the
        // shared SplashSession untouched.
        if (shouldCleanup) {
            SplashSession.getInstance().release();
        }
        rootView = null;
        if (null != timeoutHandler) {
            // A null token removes every pending callback and message, so the timeout and
            // delayed-exit runnables cannot run after destruction.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        // Detaches splashCallback, which loadSplashAd registered on the SplashAdManager singleton.
        SplashAdManager.getInstance().setListener(null);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the splash the same way the normal flow does, instead of closing the task.
        openNextPage();
    }

    @Override
    public void onPause() {
        // resumed tells callbacks, through isResumed, whether the activity is between onResume and
        // onPause.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10 is handled; any other code is ignored and the activity stays open.
        switch (requestCode) {
            case 10:
                boolean locationDenied = false;
                // Walks the parallel arrays; a fine-location entry that was not granted marks a
                // denial, and an empty array leaves locationDenied false so HomeActivity opens.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                            && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        locationDenied = true;
                    }
                }
                // 未授予权限
                if (locationDenied
                        && (ProductIdHelper.isProduct201() || ProductIdHelper.isProduct202())) {
                    ARouter.getInstance()
                            .build("/weather/WeatherCityActivity")
                            .withInt("key_form", 1)
                            .navigation();
                } else {
                    // 正常情况部走这里
                    ARouter.getInstance().build("/home/HomeActivity").navigation();
                }
                // The activity finishes after either navigation.
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // scheduleExit sets pendingExit before posting its delayed runnable, so a resume while
        // that exit is pending leaves at once; onCreate resets the flag.
        if (pendingExit) {
            openNextPage();
        }
    }

    /**
     * True only for a MAIN action with the LAUNCHER category, that is a launch from the
     * home-screen icon; a null intent yields false.
     */
    public final boolean isLauncherIntent() {
        Intent intent = getIntent();
        return intent != null
                && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** 非task根且从桌面重复启动时直接结束 */
    public final void checkTaskRoot() {
        // A non-root launch from the icon with no active SplashSession finishes right away without
        // releasing the session; other non-root launches continue but report with reportKeyA 2.
        if (!isTaskRoot()) {
            if (isLauncherIntent() && !SplashSession.getInstance().isActive()) {
                shouldCleanup = false;
                finish();
                return;
            }
            reportKeyA = 2;
        }
    }

    /**
     * Always false; outside code reaches it through callShouldSkipAd.
     */
    public final boolean shouldSkipAd() {
        return false;
    }

    /** 启动流程：先判断默认布局，再按网络状态拉取广告，否则直接跳过 */
    public final void startSplashLogic() {
        AppSettings appSettings = AppSettings.getInstance();
        //判断自身方案是否支持
        if (!SplashDefLayout.isSupported()) {
            ChannelChecker.init();
            if(ChannelChecker.isSpecialChannel()) {
                if(appSettings.isDefLayoutDue()){
                    showDefLayout = true;
                    appSettings.setSplashTime(System.currentTimeMillis());
                }
            } else {
                if (appSettings.isDefLayoutEnabled()) {
                    showDefLayout = true;
                }
            }

            if (showDefLayout) {
                showDefLayout();
                // Returning early means no timeout is armed and no ad is requested.
                return;
            }
        }

        // Only the first splash time is recorded; a nonzero stored value is kept.
        if (appSettings.getSplashTime() == 0L) {
            appSettings.setSplashTime(System.currentTimeMillis());
        }
        // When cloud config disables splash ads, the flow skips at once and the analytics event
        // below is not reported.
        if (!CloudConfig.isSplashAdEnabled()) {
            skipRunnable.run();
            return;
        }
        // 统计闪屏
        Analytics.getInstance().report("700008", 0, 1, null);
        if (isNetworkAvailable()) {
            int timeout = SplashConfig.getTimeout();
            AppLog.debug(TAG, "time out:" + timeout);
            // The handler exists only on the network path; scheduleExit, postDelayedRunnable and
            // cancelRunnable all check for it, so without a network they act immediately or do
            // nothing.
            timeoutHandler = new TimeoutHandler(this);
            // timeoutRunnable fires after the configured timeout unless showTtAd or showViewAd
            // cancel it first.
            postDelayedRunnable(timeoutRunnable, timeout);
            AppLog.verbose(TAG, Thread.currentThread().getName() + ":SplashAdLogic [splashLogic] start fetchAd");
            SplashReporter.report(
                    (byte) 1,
                    (byte) 0,
                    (byte) 0,
                    0L,
                    0L,
                    0,
                    reportKeyA,
                    reportKeyB);

            // Both timing references are reset here; onPlatformResult sets fetchStartTime, and
            // adStartTime is written by outside callbacks through setAdStartTime.
            fetchStartTime = 0L;
            adStartTime = 0L;
            // Any Throwable from fetching, including an Error, falls back to skipRunnable so a
            // failed fetch still leaves the screen.
            try {
                fetchAd();
            } catch (Throwable e) {
                e.printStackTrace();
                skipRunnable.run();
            }
        } else {
            AppLog.info(TAG, "SplashAdLogic [splashLogic] not need load splash ad");
            skipRunnable.run();
        }
        checkAdView();
    }

    public final void readNextIntent() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // getParcelable yields null when the next_intent extra is absent.
            nextIntent = extras.getParcelable("next_intent");
        }
        // 只跳转到可导出的页面，且不转授URI权限
        if (nextIntent != null) {
            // resolveActivityInfo returns null when no activity matches; such an intent, or one
            // that resolves to a non-exported activity, is dropped so openNextPage falls back to
            // HomeActivity.
            ActivityInfo target = nextIntent.resolveActivityInfo(getPackageManager(), 0);
            if (target == null || !target.exported) {
                nextIntent = null;
            } else {
                // The URI grant flags are stripped, so forwarding the intent passes no read or
                // write permission for its data.
                nextIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    public final void fetchAd() {
        // 开始获取初始状态
        AppLog.info("cm_cn_splash", "begin fetch:" + (System.currentTimeMillis() - createTime));
        // The aggregation switch chooses between the loader path and the SplashConfig platform;
        // platformType is stored so getPlatformType can return it later.
        if (AggregationSwitch.isAggregationEnabled()) {
            fetchThirdPartyAd();
        } else {
            platformType = SplashConfig.getPlatform();
            onPlatformResult(platformType);
        }
    }

    public final void fetchThirdPartyAd() {
        // Views are bound first because the next line uses logoLayout, which bindAdViews looks up.
        bindAdViews();
        logoLayout.setVisibility(View.VISIBLE);
        new SplashAdLoader().load(this, VariantCodes.getSplashCode(), adLoadCallback);
    }

    public final void onPlatformResult(int type) {
        // fetchEndTime is read just before fetchStartTime, so the reported fetchStartTime -
        // fetchEndTime is the gap between two clock reads, usually 0 or 1 ms; fetchStartTime is
        // later the base for the show latency in showTtAd and showViewAd.
        long fetchEndTime = System.currentTimeMillis();
        fetchStartTime = System.currentTimeMillis();

        AppLog.info(TAG, "platform " + type);
        // Type 1 loads the own ad and type 3 shows the Gdt ad, each reporting third byte 2 or 4
        // first; types 0 and 2 and any unknown value skip.
        switch (type) {
            case 1: // 自有广告
                SplashReporter.report(
                        (byte) 2,
                        (byte) 0,
                        (byte) 2,
                        (fetchStartTime - fetchEndTime),
                        0L,
                        0,
                        reportKeyA,
                        reportKeyB);
                loadSplashAd();
                break;
            case 3: // 广点通
                SplashReporter.report(
                        (byte) 2,
                        (byte) 0,
                        (byte) 4,
                        (fetchStartTime - fetchEndTime),
                        0L,
                        0,
                        reportKeyA,
                        reportKeyB);
                // fetchEndTime becomes the start reference handed to GdtSplashListener.
                showGdtAd(fetchEndTime);
                break;
            case 0: // 不请求
            case 2: // 不请求
            default:
                skipRunnable.run();
                break;
        }
    }

    public final void checkAdView() {
        if (null == timeoutHandler) {
        }
    }

    public final void scheduleExit() {
        // With no handler there is nothing to post on, so the page is left at once; otherwise the
        // exit is delayed 500 ms and pendingExit is set so onResume can also finish it.
        if (timeoutHandler == null) {
            openNextPage();
        } else {
            pendingExit = true;
            timeoutHandler.postDelayed(
                    new DelayedExitRunnable(this), 500L);
        }
    }

    public final void showThirdAdBottom() {
        // thirdAdBottom stays null until bindAdViews runs, so calls made before an ad path do
        // nothing.
        if(null == thirdAdBottom) {
            return;
        }
        thirdAdBottom.setVisibility(View.VISIBLE);
    }

    public final void openNextPage() {
        AppLog.verbose(TAG, "openNextPage()");
        // Order of choice: a validated nextIntent, then HomeActivity unless skipHomeNav is set;
        // homeTabType is reread from mHomePageType each time, so an extra of 2 navigates with
        // tab_type 2 and the default 0 uses the plain route.
        if(nextIntent != null){
            startActivity(nextIntent);
        }else if (!skipHomeNav) {
            Intent intent = getIntent();
            if (intent != null) {
                homeTabType = intent.getIntExtra("mHomePageType", 0);
            }
            if (homeTabType != 0) {
                ARouter.getInstance()
                        .build("/home/HomeActivity")
                        .withInt("tab_type", homeTabType)
                        .navigation();
            } else {
                ARouter.getInstance().build("/home/HomeActivity").navigation();
            }
        }
        // skipHomeNav is cleared and the activity finished on every path, even when nothing was
        // started.
        skipHomeNav = false;
        finish();
    }

    public final void setAdImages() {
        // Both ad image slots get the same banner drawable.
        ImageView adImage = findViewById(R.id.splash_ad_image_icon);
        adImage.setImageResource(R.drawable.splash_ad_banner);
        ImageView thirdAdImage = findViewById(R.id.splash_third_ad_image_icon);
        thirdAdImage.setImageResource(R.drawable.splash_ad_banner);
    }

    public final void showDefLayout() {
        // A ViewStub inflates only once, so the first call inflates it and sets up the layout with
        // no callback and an empty Bundle, while any later call leaves the page.
        if(null == defLayoutView) {
            // Inflate View
            defLayoutView = ((ViewStub) findViewById(R.id.splash_def_view_stub)).inflate();
            // Get splash view
            BaseSplashDefLayout splashDefLayout =
                    defLayoutView.findViewById(R.id.splash_def_layout_root);
            if (null == splashDefLayout) {
                openNextPage();
            }
            splashDefLayout.setISplashCallback(null);
            splashDefLayout.setup(new Bundle());
        } else {
            openNextPage();
        }
    }

    public void showPrivacyLogo() {
        // Does nothing until bindAdViews has found logoLayout; bindAdViews calls this itself right
        // after binding.
        if (null == logoLayout) {
            return;
        }
        // Old children are removed so repeated binding does not stack logos.
        logoLayout.removeAllViews();

        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.privacy_logo);
        iv.setScaleType(ImageView.ScaleType.CENTER);

        RelativeLayout.LayoutParams rlp =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The configured top offset is reduced by the status-bar height; a 120 px dimension with a
        // 60 px status bar gives a 60 px margin.
        rlp.topMargin =
                getResources().getDimensionPixelSize(R.dimen.splash_start_page_privacy_top)
                        - statusBarHeight;
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        logoLayout.addView(iv, rlp);
    }

    public final void logMessage(String message) {
        // Any logging exception is swallowed so a log call cannot break the splash flow.
        try {
            AppLog.info(TAG, message);
        } catch (Exception e) {
            // do nothing
        }
    }

    public final void loadSplashAd() {
        bindAdViews();
        logoLayout.setVisibility(View.VISIBLE);
        // The own-ad counter is raised before the request, so it counts requests whether or not an
        // ad appears.
        SplashConfig.setOwnShowCount(SplashConfig.getOwnShowCount() + 1);
        SplashAdManager splashManager = SplashAdManager.getInstance();
        // splashCallback is registered before loadAd so OwnSplashListener receives the result;
        // onDestroy clears it again.
        splashManager.setListener(splashCallback);
        splashManager.loadAd(SplashConfig.getAdPosition());
    }

    public void showGdtAd(long start) {
        // The Gdt path is marked and its counter raised before the ad logic is created, so it
        // counts attempts.
        gdtShowing = true;
        bindAdViews();
        logoLayout.setVisibility(View.VISIBLE);
        gdtContainer.setVisibility(View.VISIBLE);
        SplashConfig.setGdtShowCount(SplashConfig.getGdtShowCount() + 1);
        // The GdtSplashAdLogic instance is not stored; it gets the container and a listener that
        // carries the start reference.
        new GdtSplashAdLogic(
                        this, gdtContainer, new GdtSplashListener(this, start));
    }

    public final boolean isNetworkAvailable() {
        // Uses the application context, so the check does not depend on this activity's state.
        if (!NetworkUtil.isConnected(BaseApplication.getContext())) {
            return false;
        }
        return true;
    }

    public final void bindAdViews() {
        // onDestroy sets rootView to null, so a call after destruction binds nothing.
        if (null == rootView) {
            return;
        }
        thirdAdContainer = rootView.findViewById(R.id.splash_third_ad_container);
        gdtContainer = rootView.findViewById(R.id.splash_third_gdt);
        ttContainer = rootView.findViewById(R.id.splash_third_tt);

        adLayout = rootView.findViewById(R.id.splash_ad_layout);
        adContentView = rootView.findViewById(R.id.splash_ad_content_view);
        appNameLayout = rootView.findViewById(R.id.icon_app_name);
        logoLayout = rootView.findViewById(R.id.splash_logo);

        thirdAdBottom = rootView.findViewById(R.id.splash_third_ad_bottom);
        showPrivacyLogo();
    }

    public final void showTtAd(TTSplashAd ad) {
        // ttContainer must already be bound; the timeout is cancelled once the ad is shown so
        // timeoutRunnable cannot end the splash while it is on screen, and the report's fifth
        // value is the time since fetchStartTime.
        ttContainer.setVisibility(View.VISIBLE); // 将广告加入container
        ad.showAd(ttContainer);
        cancelRunnable(timeoutRunnable);
        showThirdAdBottom();
        SplashReporter.report(
                (byte) 9,
                (byte) 0,
                (byte) 5,
                0L,
                System.currentTimeMillis() - fetchStartTime,
                0,
                reportKeyA,
                reportKeyB);
    }

    public final void showViewAd(View view) {
        // Works like showTtAd, but a ready-made view is added straight to ttContainer and the
        // report uses third byte 2 instead of 5.
        ttContainer.setVisibility(View.VISIBLE);
        ttContainer.addView(view);
        cancelRunnable(timeoutRunnable);
        showThirdAdBottom();
        SplashReporter.report(
                (byte) 9,
                (byte) 0,
                (byte) 2,
                0L,
                System.currentTimeMillis() - fetchStartTime,
                0,
                reportKeyA,
                reportKeyB);
    }

    /**
     * Holds the activity only weakly, so delayed posts do not keep a destroyed activity reachable;
     * the default constructor binds it to the Looper of the thread that created it, the one
     * running startSplashLogic.
     */
    public static class TimeoutHandler extends Handler {
        public final WeakReference<Activity> activityRef;

        public TimeoutHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (null == activity) {
                return;
            }
        }
    }

    public final void postDelayedRunnable(Runnable runnable, long delayMillis) {
        // The post is silently dropped when no handler exists or the runnable is null.
        if (null != timeoutHandler && null != runnable) {
            timeoutHandler.postDelayed(runnable, delayMillis);
        }
    }

    public final void cancelRunnable(Runnable runnable) {
        // With no handler nothing was ever posted, so there is nothing to remove.
        if (null == timeoutHandler) {
            return;
        }
        timeoutHandler.removeCallbacks(runnable);
    }

    /**
     * These static bridges let listener and runnable classes built with this activity call its
     * final methods and read or write its state; each setter returns the value it assigned.
     */
    public static void callOpenNextPage(SplashAdActivity activity) {
        activity.openNextPage();
    }

    public static void callOnPlatformResult(SplashAdActivity activity, int platform) { activity.onPlatformResult(platform);}

    public static boolean isAdTimedOut(SplashAdActivity activity) { return activity.adTimedOut; }

    public static boolean setAdTimedOut(SplashAdActivity activity, boolean value) { return activity.adTimedOut = value; }

    public static Runnable getTimeoutRunnable(SplashAdActivity activity) { return activity.timeoutRunnable; }

    public static Runnable getSkipRunnable(SplashAdActivity activity) { return activity.skipRunnable; }

    public static long getAdStartTime(SplashAdActivity activity) { return activity.adStartTime; }

    public static long getFetchStartTime(SplashAdActivity activity) { return activity.fetchStartTime; }

    public static long setAdStartTime(SplashAdActivity activity, long time) { return activity.adStartTime = time; }

    public static boolean isAdLoaded(SplashAdActivity activity) {
        return activity.adLoaded;
    }

    public static boolean setAdLoaded(SplashAdActivity activity, boolean value) {
        return activity.adLoaded = value;
    }

    public static FrameLayout getTtContainer(SplashAdActivity activity) {
        return activity.ttContainer;
    }

    public static int getReportKeyA(SplashAdActivity activity) {
        return activity.reportKeyA;
    }

    public static int getReportKeyB(SplashAdActivity activity) {
        return activity.reportKeyB;
    }

    public static int getPlatformType(SplashAdActivity activity) {
        return activity.platformType;
    }

    public static boolean callShouldSkipAd(SplashAdActivity activity) {
        return activity.shouldSkipAd();
    }

    public static void callShowTtAd(SplashAdActivity activity, TTSplashAd ad) {
        activity.showTtAd(ad);
    }

    public static void callShowViewAd(SplashAdActivity activity, View view) {
        activity.showViewAd(view);
    }

    public static void callScheduleExit(SplashAdActivity activity) {
        activity.scheduleExit();
    }

    /**
     * Reports whether the activity is between onResume and onPause.
     */
    public static boolean isResumed(SplashAdActivity activity) {
        return activity.resumed;
    }

    public static void callLogMessage(SplashAdActivity activity, String s) {
        activity.logMessage(s);
    }

    public static void callShowThirdAdBottom(SplashAdActivity activity) {
        activity.showThirdAdBottom();
    }

    public static void callCancelRunnable(SplashAdActivity activity, Runnable runnable) {
        activity.cancelRunnable(runnable);
    }
}

/*
 * Builds a lock-screen activity whose scrollable content shows a header with a clock, a weather
 * card and an ad slot, and can wrap that header in a news view from a routed news service.
 * setupContentViews creates the header, which registers a minute-tick receiver and starts a
 * weather request, then attaches it directly or through the news view and uses the system
 * wallpaper as the background. onResume requests a screensaver ad at most once per ten seconds,
 * tracked in lastFetchTime. Ads returned from cache, or passed in through the static helpers, go
 * to showAdOnUi, which runs a ShowAdRunnable on the UI thread. Clicks report an event and finish
 * the activity, and the assistant icons first set the inherited unlockAction code.
 */
package com.special.locker.ui;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.base.application.BaseApplication;
import com.special.common.interfaces.news.INewsService;
import com.special.connector.assistant.IAssistantProvider;
import com.special.connector.weather.bean.WeatherBean;
import com.special.locker.R;
import com.special.locker.view.ScrollableView;

import app.codes.Analytics;
import app.ads.sdk.VariantCode;
import app.ads.sdk.data.position.PositionResolver;
import app.ads.sdk.format.feed.express.landing.LandingAd;
import app.ads.sdk.model.Ad;
import app.core.locker.callbacks.AlternateAdListener;
import app.core.locker.callbacks.ScreensaverAdListener;
import app.core.locker.callbacks.ShowAdRunnable;
import app.core.locker.callbacks.TimeTickReceiver;
import app.core.locker.callbacks.WeatherCallback;
import app.core.locker.config.LockerConfig;
import app.core.locker.helper.LockerHelper;
import app.core.locker.lock.LockerManager;
import app.core.locker.stats.LockerReport;
import app.device.ProductIdHelper;
import lib.special.util.AppLog;
import app.log.Logger;
import lib.special.util.NavigationBarUtil;
import app.platform.provider.SystemPropsProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The static helpers below are the only way the separate callback classes (time tick, weather, ad
 * listeners, show runnable) reach this activity's views and fields.
 */
public class CtwzActivity extends BaseLockActivity implements View.OnClickListener {
    public TextView timeView;
    public TextView dateView;
    public BaseLockActivity.ViewSwitchListener viewSwitchListener;
    public ScrollableView screenContent;
    public View weatherLayout;
    public TextView cityView;
    public ImageView skyIconView;
    public TextView skyTextView;
    public TextView tempView;
    public TextView aqiView;
    public TextView alarmView;
    public TextView humidityView;
    public TextView windView;
    public TextView ultravioletView;
    public TextView tipsView;
    public TextView forecastDay1TextView;
    public TextView forecastDay2TextView;
    public TextView forecastDay1TempView;
    public TextView forecastDay2TempView;
    public ImageView forecastDay1IconView;
    public ImageView forecastDay2IconView;
    public FrameLayout newsContainer;
    public FrameLayout adContainer;
    public LinearLayout landingView;
    /**
     * Wall-clock milliseconds of the last screensaver ad request. onCreate and onDestroy reset it
     * to 0, and onResume compares against it to throttle requests.
     */
    public long lastFetchTime;
    /**
     * Non-null only after registerTimeReceiver has run; onDestroy unregisters it when set.
     */
    public BroadcastReceiver timeReceiver;
    /**
     * Stays null when news is disabled or the news service is unavailable, and then the plain
     * header is shown instead.
     */
    public View newsView = null;
    /**
     * Set through assignCurrentAd; onBackPressed and onDestroy give it special handling only when
     * it is a LandingAd.
     */
    public Ad currentAd;
    /**
     * Second half of the weather tips string, written by bindWeather only when non-empty, and sent
     * with tips report events; it stays empty until then.
     */
    public String tipsTarget = "";

    // Accessors used by the locker callbacks.
    public static TextView dateViewOf(CtwzActivity activity) {
        return activity.dateView;
    }

    public static TextView timeViewOf(CtwzActivity activity) {
        return activity.timeView;
    }

    public static FrameLayout adContainerOf(CtwzActivity activity) {
        return activity.adContainer;
    }

    /**
     * Runs the alternate-position ad load on this activity's behalf.
     */
    public static void requestAlternateAd(CtwzActivity activity) {
        activity.fetchAlternateAd();
    }

    /**
     * Delegates to initLandingView, which does its lookup only once, so repeated requests are
     * harmless.
     */
    public static void requestLandingView(CtwzActivity activity) {
        activity.initLandingView();
    }

    public static LinearLayout landingViewOf(CtwzActivity activity) {
        return activity.landingView;
    }

    public static void requestScreensaverAd(CtwzActivity activity) {
        activity.fetchScreensaverAd();
    }

    public static void applyWeather(CtwzActivity activity, WeatherBean weatherBean, boolean isBigCard) {
        activity.bindWeather(weatherBean, isBigCard);
    }

    /**
     * Returns the same ad it stores, so a caller can assign and use the value in one expression.
     */
    public static Ad assignCurrentAd(CtwzActivity activity, Ad ad) {
        activity.currentAd = ad;
        return ad;
    }

    public static void refreshTimeViews(CtwzActivity activity, TextView dateView, TextView timeView) {
        activity.updateTimeViews(dateView, timeView);
    }

    public static void postAd(CtwzActivity activity, Ad ad) {
        activity.showAdOnUi(ad);
    }

    /**
     * Returns the stored time, mirroring assignCurrentAd, so the caller can use the value
     * directly.
     */
    public static long assignLastFetchTime(CtwzActivity activity, long time) {
        activity.lastFetchTime = time;
        return time;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_host_window_lock;
    }

    @Override
    public void setupContentViews() {
        // The order of steps matters: newsContainer must be found before attachHeadAndNews, and
        // createHeadView inside it sets adContainer before adjustAdLayoutParams reads it.
        this.screenContent = this.findViewById(R.id.screen_content);
        // Transparent so the wallpaper later set on the root view shows through the scroll
        // content.
        this.screenContent.setBackgroundColor(Color.TRANSPARENT);
        this.screenContent.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.viewSwitchListener = new BaseLockActivity.ViewSwitchListener();
        this.screenContent.setOnViewSwitchListener(this.viewSwitchListener);
        this.newsContainer = this.findViewById(R.id.fl_news_container);
        this.attachHeadAndNews(this.newsContainer);
        this.setWallpaperBackground();
        // This view is given a click listener, but onClick takes no action for its id.
        this.findViewById(R.id.fr_scroll_switch).setOnClickListener(this);
        this.bindSettingIcon(this.findViewById(R.id.iv_setting));
    }

    public final View createHeadView() {
        // The big card layout is chosen when either product check passes; otherwise the function
        // row with assistant icons is used instead.
        boolean isBigCard = ProductIdHelper.isProduct201() || ProductIdHelper.isProduct202();
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_locker_head, null);
        this.adContainer = headView.findViewById(R.id.fl_ad);
        if (isBigCard) {
            // Big card inflates the weather stub; the else branch inflates the function stub and
            // wires its three icons, so only one of the two stubs is ever inflated.
            ViewStub weatherStub = headView.findViewById(R.id.vs_weather_item);
            weatherStub.inflate();
        } else {
            ((ViewStub)headView.findViewById(R.id.vs_function_item)).inflate();
            this.bindAssistantIcons(headView);
        }

        // The weather data request is started only when a weather item was built, which guarantees
        // weatherLayout is set before bindWeather uses it.
        FrameLayout weatherContainer = headView.findViewById(R.id.fl_weather);
        View dynamicWeather = this.createWeatherItem(isBigCard);
        if (dynamicWeather != null) {
            weatherContainer.setVisibility(View.VISIBLE);
            weatherContainer.addView(dynamicWeather);
            this.loadWeatherData(isBigCard);
        } else {
            weatherContainer.setVisibility(View.GONE);
        }

        // Both views must be assigned before registerTimeReceiver, because it fills them at once
        // through updateTimeViews.
        this.timeView = headView.findViewById(R.id.tv_time);
        this.dateView = headView.findViewById(R.id.tv_date);
        this.registerTimeReceiver();
        return headView;
    }

    /**
     * Shows the cached weather first, where a null cache hides the weather layout, then asks
     * LockerHelper for fresh data with a WeatherCallback holding this activity and the same
     * isBigCard flag.
     */
    public final void loadWeatherData(final boolean isBigCard) {
        WeatherBean weatherBean = LockerManager.getCachedWeather();
        this.bindWeather(weatherBean, isBigCard);
        LockerHelper.getInstance().requestWeather(new WeatherCallback(this, isBigCard));
    }

    /**
     * The big-card layout binds the forecast, alarm, humidity, wind, ultraviolet and tips views
     * and their click listeners. The right-hand layout binds only weatherLayout, so those fields
     * stay null and bindWeather touches them only when isBigCard is true.
     */
    public final View createWeatherItem(boolean isBigCard) {
        try {
            View dynamicWeather;
            if (isBigCard) {
                dynamicWeather = LayoutInflater.from(this).inflate(R.layout.layout_locker_weather_item_big_card, null);
                this.weatherLayout = dynamicWeather.findViewById(R.id.weather_lock_layout);
                this.alarmView = dynamicWeather.findViewById(R.id.weather_lock_alarm);
                this.humidityView = dynamicWeather.findViewById(R.id.weather_lock_humi);
                this.windView = dynamicWeather.findViewById(R.id.weather_lock_wind);
                this.ultravioletView = dynamicWeather.findViewById(R.id.weather_lock_ultdesc);
                this.tipsView = dynamicWeather.findViewById(R.id.weather_lock_tips);
                this.forecastDay1TextView = dynamicWeather.findViewById(R.id.weather_lock_t_str);
                this.forecastDay1IconView = dynamicWeather.findViewById(R.id.weather_lock_t_sky);
                this.forecastDay1TempView = dynamicWeather.findViewById(R.id.weather_lock_t_temp);
                this.forecastDay2TextView = dynamicWeather.findViewById(R.id.weather_lock_a_str);
                this.forecastDay2IconView = dynamicWeather.findViewById(R.id.weather_lock_a_sky);
                this.forecastDay2TempView = dynamicWeather.findViewById(R.id.weather_lock_a_temp);
                this.weatherLayout.setOnClickListener(this);
                dynamicWeather.findViewById(R.id.weather_lock_tips_layout).setOnClickListener(this);
            } else {
                dynamicWeather = LayoutInflater.from(this).inflate(R.layout.layout_locker_weather_item_right, null);
                this.weatherLayout = dynamicWeather.findViewById(R.id.weather_lock_layout);
            }

            // These five views are looked up in whichever layout was inflated.
            this.aqiView = dynamicWeather.findViewById(R.id.weather_lock_aqi);
            this.cityView = dynamicWeather.findViewById(R.id.weather_lock_city);
            this.skyTextView = dynamicWeather.findViewById(R.id.weather_lock_sky_str);
            this.tempView = dynamicWeather.findViewById(R.id.weather_lock_temp);
            this.skyIconView = dynamicWeather.findViewById(R.id.weather_lock_sky);
            return dynamicWeather;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Each of the three icons gets its red drawable when LockerHelper reports a warning for it,
     * and the normal drawable otherwise. Their clicks reach onClick, which maps them to unlock
     * actions 1, 2 and 3.
     */
    public final void bindAssistantIcons(View funcItem) {
        ImageView coolerIcon = funcItem.findViewById(R.id.iv_cooler);
        ImageView cleanIcon = funcItem.findViewById(R.id.iv_clean);
        ImageView speedIcon = funcItem.findViewById(R.id.iv_speed);
        coolerIcon.setOnClickListener(this);
        cleanIcon.setOnClickListener(this);
        speedIcon.setOnClickListener(this);
        LockerHelper assistantEngine = LockerHelper.getInstance();
        if (assistantEngine.isCoolerWarning()) {
            coolerIcon.setImageResource(R.drawable.host_locker_cooler_red);
        } else {
            coolerIcon.setImageResource(R.drawable.host_locker_cooler);
        }

        if (assistantEngine.isCleanWarning()) {
            cleanIcon.setImageResource(R.drawable.host_locker_clean_red);
        } else {
            cleanIcon.setImageResource(R.drawable.host_locker_clean);
        }

        if (assistantEngine.isSpeedWarning()) {
            speedIcon.setImageResource(R.drawable.host_locker_speed_red);
        } else {
            speedIcon.setImageResource(R.drawable.host_locker_speed);
        }

    }

    public final void registerTimeReceiver() {
        // Filled once now so the clock is not blank until the first tick arrives.
        this.updateTimeViews(this.dateView, this.timeView);
        IntentFilter timeChangeFilter = new IntentFilter();
        // ACTION_TIME_TICK is broadcast once a minute and is delivered only to receivers
        // registered at runtime, which is why it is registered here and not declared statically.
        timeChangeFilter.addAction(Intent.ACTION_TIME_TICK);
        this.timeReceiver = new TimeTickReceiver(this);
        this.registerReceiver(this.timeReceiver, timeChangeFilter);
    }

    /**
     * Uses new formatters on each call with the default locale. "HH:mm" gives a 24-hour time, so
     * 9:05 PM shows as 21:05. The date pattern gives the full weekday name, a two-digit day and a
     * two-digit month followed by the month character.
     */
    public final void updateTimeViews(TextView dateView, TextView timeView) {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String timeStr = sdf.format(today);
        SimpleDateFormat format2 = new SimpleDateFormat("EEEE dd MM月");
        String dateStr = format2.format(today);
        dateView.setText(dateStr);
        timeView.setText(timeStr);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The news service is looked up by route each time, and the call is skipped when routing
        // yields nothing; codes 0, 1 and 2 are sent from onPause, onResume and onDestroy
        // respectively.
        INewsService newsService = (INewsService)ARouter.getInstance().build("/news/NewsServiceImpl").navigation();
        if (newsService != null) {
            newsService.onLifecycleChanged(0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Ten-second throttle. After onCreate, lastFetchTime is 0, so the first resume always
        // fetches; a resume 4000 ms after a fetch is skipped, and one 12000 ms after it fetches
        // again.
        if (System.currentTimeMillis() - this.lastFetchTime > 10000L) {
            this.fetchScreensaverAd();
        }

        INewsService newsService = (INewsService)ARouter.getInstance().build("/news/NewsServiceImpl").navigation();
        if (newsService != null) {
            newsService.onLifecycleChanged(1);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each time the window gains focus, not once per creation.
        if (hasFocus) {
            LockerReport.reportEvent((byte)3);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("Plugged_locker", "[onCreate]");
        // Reset to 0 so the first onResume always passes the ten-second check.
        this.lastFetchTime = 0L;
        this.preloadVideoAd();
    }

    /**
     * The assistant provider's preload runs only when its route resolves. The Analytics video
     * loader preload for the variant's video position runs in every case.
     */
    public final void preloadVideoAd() {
        IAssistantProvider provider = (IAssistantProvider)ARouter.getInstance().build("/assistant/service").navigation();
        if (provider != null) {
            AppLog.debug("Desktop_assistant", "【锁屏】预加载视频广告");
            provider.preloadVideoAd();
        }

        Analytics.getVideoLoader().preload(this, VariantCode.videoPosition(), null);
    }

    /**
     * Clears the inherited unlockAction and isShowing before finishing, for exits that do not go
     * through LockerManager.unlock.
     */
    public final void finishAndReset() {
        unlockAction = 0;
        isShowing = false;
        this.finish();
    }

    /**
     * Must be called after createWeatherItem has set weatherLayout. A null bean hides the whole
     * weather layout and leaves every other view as it was.
     */
    public final void bindWeather(WeatherBean weatherBean, boolean isBigCard) {
        if (weatherBean == null) {
            this.weatherLayout.setVisibility(View.GONE);
        } else {
            this.weatherLayout.setVisibility(View.VISIBLE);
            StringBuilder builder;
            List<WeatherBean.DailyBean> dailyList;
            int tempmax;
            WeatherBean.DailyBean day1;
            int tempmin;
            int tempmax1;
            WeatherBean.DailyBean day2;
            // Forecast, alarm, wind, humidity, ultraviolet and tips exist only in the big card
            // layout.
            if (isBigCard) {
                builder = new StringBuilder();

                // A failure while reading the daily list is logged, and the rest of the binding
                // still runs.
                try {
                    dailyList = weatherBean.getDaily();
                    if (dailyList != null && dailyList.size() > 0) {
                        day1 = dailyList.get(0);
                        if (day1 != null) {
                            tempmin = day1.getTempmin();
                            tempmax1 = day1.getTempmax();
                            builder.append(tempmin).append("℃/").append(tempmax1).append("℃ ");
                        }

                        // Daily index 1 fills the first forecast row and index 2 fills the second,
                        // with day offsets 1 and 2 for the label. A two-entry list fills only the
                        // first row, and the second row keeps whatever it showed before.
                        if (dailyList.size() > 1) {
                            day2 = dailyList.get(1);
                            if (day2 != null) {
                                tempmin = day2.getTempmin();
                                tempmax = day2.getTempmax();
                                this.forecastDay1TextView.setText(LockerHelper.getInstance().getDayLabel(1, day2.getDate()));
                                this.forecastDay1IconView.setImageResource(LockerHelper.getInstance().getSkyIcon(day2.getSkycon()));
                                this.forecastDay1TempView.setText(tempmin + "℃/" + tempmax + "℃");
                            }
                        }

                        if (dailyList.size() > 2) {
                            day2 = dailyList.get(2);
                            if (day2 != null) {
                                tempmin = day2.getTempmin();
                                tempmax = day2.getTempmax();
                                this.forecastDay2TextView.setText(LockerHelper.getInstance().getDayLabel(2, day2.getDate()));
                                this.forecastDay2IconView.setImageResource(LockerHelper.getInstance().getSkyIcon(day2.getSkycon()));
                                this.forecastDay2TempView.setText(tempmin + "℃/" + tempmax + "℃");
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // A fresh builder holds the alarm text.
                builder = new StringBuilder();
                List<WeatherBean.AlarmBean> alarmList = weatherBean.getAlarm();
                // Only the first alarm is shown: its type, then its rank, then the warning suffix,
                // coloured by rank. With no alarm, alarmView keeps its previous text.
                if (alarmList != null && alarmList.size() > 0) {
                    WeatherBean.AlarmBean alarmBean = alarmList.get(0);
                    if (alarmBean != null) {
                        builder.append(alarmBean.getType()).append(alarmBean.getRank()).append("预警");
                        this.alarmView.setText(builder.toString());
                        this.alarmView.setTextColor(this.getResources().getColor(LockerHelper.getInstance().getAlarmColor(alarmBean.getRank())));
                    }
                }

                // Wind direction and wind power followed by the level suffix.
                this.windView.setText(weatherBean.getWd() + " " + weatherBean.getWp() + "级");
                // Humidity arrives as a fraction and is scaled to a truncated percent, so 0.639
                // shows as 63%.
                this.humidityView.setText("湿度 " + (int)(weatherBean.getHumi() * 100.0D) + "%");
                this.ultravioletView.setText("紫外线" + weatherBean.getLiving().getUltdesc());
                // Tips are expected as "text,target". Only an exact two-part split is used: "abc,"
                // splits to one element because trailing empty parts are dropped, so the tips view
                // and target stay unchanged and no report is sent.
                String tips = LockerHelper.getInstance().getTips(weatherBean);
                if (!TextUtils.isEmpty(tips)) {
                    String[] tipsContent = tips.split(",");
                    if (tipsContent != null && tipsContent.length == 2) {
                        String content_tips = tipsContent[0];
                        if (!TextUtils.isEmpty(content_tips)) {
                            this.tipsView.setText(content_tips);
                            this.tipsView.setVisibility(View.VISIBLE);
                        }

                        String url = tipsContent[1];
                        try {
                            if (!TextUtils.isEmpty(url)) {
                                this.tipsTarget = url;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Reported with "0" each time a two-part tip is bound; a tips click later
                        // reports the target in both arguments.
                        LockerReport.reportTipsEvent(this.tipsTarget, "0");
                    }
                } else {
                    // Only an empty tips string hides the view; a non-empty string in the wrong
                    // format leaves its visibility as it was.
                    this.tipsView.setVisibility(View.GONE);
                }
            }

            // Shared fields present in both layouts: the AQI background and text, city, sky text,
            // temperature and sky icon.
            this.aqiView.setBackgroundResource(LockerHelper.getInstance().getAqiBackground(weatherBean.getAqi()));
            this.aqiView.setText(LockerHelper.getInstance().getAqiText(weatherBean.getAqi()));
            this.cityView.setText(LockerHelper.getInstance().getCityName(weatherBean.getCity()));
            this.skyTextView.setText(weatherBean.getSkycon());
            this.tempView.setText(weatherBean.getTemp() + "");
            this.skyIconView.setImageResource(LockerHelper.getInstance().getSkyIcon(weatherBean.getSkycon()));
        }
    }

    /**
     * The header is always built first, so the time receiver and weather request start even when
     * news wraps the header. When news is enabled and the service returns a view, that view
     * replaces the header in the container; otherwise the header is added directly.
     */
    public final void attachHeadAndNews(FrameLayout container) {
        View headView = this.createHeadView();
        if (!LockerConfig.isNewsEnabled()) {
            container.removeAllViews();
            container.addView(headView);
        } else {
            INewsService newsService = (INewsService)ARouter.getInstance().build("/news/NewsServiceImpl").navigation();
            if (newsService != null) {
                this.newsView = newsService.createNewsView(this, headView);
            }

            if (this.newsView != null) {
                // The ad container is laid out again only when it sits inside the news view.
                this.adjustAdLayoutParams();
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.newsView.setLayoutParams(adParams);
                // A view that already has a parent cannot be added to another one, since Android
                // throws IllegalStateException. The news view is detached first by clearing its
                // current parent.
                if (this.newsView.getParent() != null && this.newsView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)this.newsView.getParent()).removeAllViews();
                }

                if (container != null) {
                    container.removeAllViews();
                    container.addView(this.newsView);
                }
            } else {
                container.removeAllViews();
                container.addView(headView);
            }
        }

    }

    /**
     * When settings are disabled, the icon is hidden instead of left without a listener.
     */
    public void bindSettingIcon(ImageView imageView) {
        if (LockerConfig.isSettingEnabled()) {
            imageView.setOnClickListener(this);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // The application context is used, so starting the settings activity needs
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP reuses an existing instance in that task.
        Context appContext = this.getApplicationContext();
        int id = view.getId();
        if (id == R.id.iv_setting) {
            Intent intent = new Intent(appContext, HostLockerSettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);
            LockerReport.reportEvent((byte)12);
            this.finishAndReset();
        } else if (id == R.id.weather_lock_layout) {
            // The weather card and the tips row both open the splash route, with home page type 1
            // and 3 respectively, then finish without unlocking through LockerManager.
            ARouter.getInstance().build("/splash/SplashActivity").withInt("mHomePageType", 1).navigation();
            LockerReport.reportEvent((byte)12);
            this.finishAndReset();
        } else if (id == R.id.weather_lock_tips_layout) {
            ARouter.getInstance().build("/splash/SplashActivity").withInt("mHomePageType", 3).navigation();
            LockerReport.reportTipsEvent(this.tipsTarget, this.tipsTarget);
            this.finishAndReset();
        } else if (id == R.id.fr_scroll_switch) {
        } else if (id == R.id.iv_cooler) {
            // The assistant icons set unlockAction to 1, 2 or 3 before unlockExecute, which hands
            // the code to LockerManager.unlock.
            unlockAction = 1;
            this.unlockExecute(appContext);
            LockerReport.reportEvent((byte)20);
        } else if (id == R.id.iv_clean) {
            unlockAction = 2;
            this.unlockExecute(appContext);
            LockerReport.reportEvent((byte)21);
        } else if (id == R.id.iv_speed) {
            unlockAction = 3;
            this.unlockExecute(appContext);
            LockerReport.reportEvent((byte)22);
        }

    }

    /**
     * When fromReason is 101 and the system lock is enabled, only isShowing is cleared and
     * unlockAction stays set. Otherwise LockerManager.unlock receives the action, which is then
     * reset to 0. The activity finishes in both cases.
     */
    public final void unlockExecute(Context appContext) {
        Logger.debug("Plugged_locker", "[unLockExecute] fromReason:" + fromReason + "  isSystemLockEnable:" + LockerManager.isSystemLockEnable(appContext));
        if (fromReason == 101 && LockerManager.isSystemLockEnable(appContext)) {
            isShowing = false;
        } else {
            LockerManager.unlock(appContext, unlockAction);
            unlockAction = 0;
        }

        this.finish();
    }

    public final void fetchScreensaverAd() {
        // Stamped before the request starts, so the onResume throttle counts from the request and
        // not from its result.
        this.lastFetchTime = System.currentTimeMillis();
        Logger.debug("Plugged_locker", "[fetchAd] 加载广告");
        LockerReport.reportEvent((byte)4);
        String newScreensaverPosid = PositionResolver.resolve(VariantCode.screensaverPosition);
        Logger.debug("Plugged_locker", "fetch  newScreensaverPosid:" + newScreensaverPosid);
        // loadAd returns a cached ad at once, or null; a later result goes to
        // ScreensaverAdListener instead. The position is marked as requested whether or not a
        // cached ad was found.
        Ad ad = Analytics.getAdLoader().loadAd(newScreensaverPosid, new ScreensaverAdListener(this), false);
        if (ad != null) {
            LockerReport.reportAdEvent((byte)5, (byte)6);
            Logger.debug("Plugged_locker", "[fetchAd] 使用缓存中的广告");
            this.showAdOnUi(ad);
        }

        PositionResolver.markRequested(newScreensaverPosid);
    }

    public final void showAdOnUi(Ad ad) {
        // Skipped when the inherited lockActivity is null or finishing. runOnUiThread runs the
        // task at once when already on the UI thread and posts it otherwise.
        if (lockActivity != null && !lockActivity.isFinishing()) {
            this.runOnUiThread(new ShowAdRunnable(this, ad));
        }
    }

    /**
     * Replaces the ad container's params with RelativeLayout params placed below view_top_line,
     * with equal top and bottom margins from the dimension resource. The BELOW rule applies only
     * when the parent is a RelativeLayout.
     */
    public final void adjustAdLayoutParams() {
        if (this.adContainer != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.view_top_line);
            int margin = this.getResources().getDimensionPixelOffset(R.dimen.host_lock_ad_layout_margin);
            params.setMargins(0, margin, 0, margin);
            this.adContainer.setLayoutParams(params);
        }
    }

    /**
     * Same cache-first pattern as fetchScreensaverAd, but for the alternate position, with a
     * different report code and without the timestamp or the requested mark.
     */
    public final void fetchAlternateAd() {
        Ad ad = Analytics.getAdLoader().loadAd(VariantCode.alternatePosition, new AlternateAdListener(this), false);
        if (ad != null) {
            LockerReport.reportAdEvent((byte)5, (byte)8);
            this.showAdOnUi(ad);
        }

    }

    /**
     * The lookup happens once; later calls find landingView set and return. The top and bottom
     * margins equal the status bar and navigation bar heights, so the landing content sits between
     * the two bars.
     */
    public final void initLandingView() {
        if (this.landingView == null) {
            this.landingView = this.findViewById(R.id.landing_view);
            int notifyHeight = SystemPropsProvider.getStatusBarHeight(BaseApplication.getContext());
            int navHeight = NavigationBarUtil.getNavigationBarHeight(BaseApplication.getContext());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.landingView.getLayoutParams();
            params.topMargin = notifyHeight;
            params.bottomMargin = navHeight;
            this.landingView.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        // While a landing ad's view is visible, Back only hides it; otherwise the default handling
        // runs.
        if (this.currentAd instanceof LandingAd && this.landingView != null && this.landingView.getVisibility() == View.VISIBLE) {
            this.landingView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        this.lastFetchTime = 0L;
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered, so any failure is ignored
        // here and the rest of the teardown still runs.
        try {
            if (this.timeReceiver != null) {
                this.unregisterReceiver(this.timeReceiver);
            }
        } catch (Exception exception) {
        }

        INewsService newsService = (INewsService)ARouter.getInstance().build("/news/NewsServiceImpl").navigation();
        if (newsService != null) {
            newsService.onLifecycleChanged(2);
        }

        // A landing ad is rebound to a null container and dropped, so it no longer holds this
        // activity's views after destruction.
        if (this.currentAd instanceof LandingAd) {
            ((LandingAd)this.currentAd).bindContainer(null);
            this.currentAd = null;
        }

    }

    public final void setWallpaperBackground() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable drawable = wallpaperManager.getDrawable();
            // The cast assumes a bitmap wallpaper. Any exception, such as a non-bitmap drawable
            // failing the cast, is logged and leaves the root background unchanged.
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // A recycled bitmap cannot be drawn, so the background is set only while it is still
            // valid.
            if (!bitmap.isRecycled()) {
                View rootView = this.findViewById(R.id.rl_window_lock_root);
                rootView.setBackgroundDrawable(drawable);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}

/*
 * Serves the lock screen's weather and display helpers through one shared instance. requestWeather
 * hands a WeatherRequest to the task scheduler; its run fetches the forecast JSON, turns it into a
 * bean with parseWeather, stores the bean in LockerManager's cache and posts it to the callback on
 * the main looper. The warning flags come from app preferences. The other methods map forecast
 * values to labels, drawables and colours, each with a fallback for values it does not match.
 */
package app.core.locker.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.special.connector.weather.bean.WeatherBean;
import com.special.locker.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.locker.callbacks.WeatherCallback;
import app.core.locker.lock.LockerManager;
import app.task.TaskScheduler;
import app.weather.server.WeatherServer;
import lib.special.base.config.AppSettings;
import lib.special.util.AppLog;

/**
 * The lock screen's weather (from the weather server), warning flags (from the app's settings)
 * and the labels, icons, colours and texts for the values it shows.
 */
public class LockerHelper {

    public static final LockerHelper instance = new LockerHelper();

    public static LockerHelper getInstance() {
        return instance;
    }

    /** Fetches the forecast off the main thread and hands it to the callback on it. */
    public void requestWeather(WeatherCallback callback) {
        TaskScheduler.execute(new WeatherRequest(callback));
    }

    /**
     * Every field uses an opt getter, so a missing key becomes an empty string, 0, or NaN for humi
     * instead of throwing; a missing living object gives an empty UV description.
     */
    public static WeatherBean parseWeather(JSONObject json) {
        WeatherBean bean = new WeatherBean();
        bean.city = json.optString("city");
        bean.skycon = json.optString("skycon");
        bean.temp = json.optInt("temp");
        bean.aqi = json.optInt("aqi");
        bean.humi = json.optDouble("humi");
        bean.wd = json.optString("wd");
        bean.wp = json.optInt("wp");
        bean.tips = json.optString("tips");
        JSONObject living = json.optJSONObject("living");
        bean.living.ultdesc = living == null ? "" : living.optString("ultdesc");
        JSONArray daily = json.optJSONArray("daily");
        // The null check sits in the loop condition, so a missing daily array gives no forecast
        // days; days are appended in array order.
        for (int i = 0; daily != null && i < daily.length(); i++) {
            JSONObject day = daily.optJSONObject(i);
            WeatherBean.DailyBean dailyBean = new WeatherBean.DailyBean();
            dailyBean.date = day.optString("date");
            dailyBean.skycon = day.optString("skycon");
            dailyBean.tempmin = day.optInt("tempmin");
            dailyBean.tempmax = day.optInt("tempmax");
            bean.daily.add(dailyBean);
        }
        // The JSON key is singular but fills the alarm list; each entry keeps its type and its
        // rank, which getAlarmColor later maps to a colour.
        JSONArray alarms = json.optJSONArray("alarm");
        for (int i = 0; alarms != null && i < alarms.length(); i++) {
            JSONObject alarm = alarms.optJSONObject(i);
            WeatherBean.AlarmBean alarmBean = new WeatherBean.AlarmBean();
            alarmBean.type = alarm.optString("type");
            alarmBean.rank = alarm.optString("rank");
            bean.alarm.add(alarmBean);
        }
        return bean;
    }

    /**
     * Each warning flag reads its own preference key and is false until something has stored true.
     */
    public boolean isCoolerWarning() {
        return AppSettings.getInstance().getPrefs().getBoolean("locker_cooler_warning", false);
    }

    public boolean isCleanWarning() {
        return AppSettings.getInstance().getPrefs().getBoolean("locker_clean_warning", false);
    }

    public boolean isSpeedWarning() {
        return AppSettings.getInstance().getPrefs().getBoolean("locker_speed_warning", false);
    }

    /** 1: tomorrow, 2: the day after, with the date's month and day. */
    public String getDayLabel(int offset, String date) {
        // Any offset other than 1 or 2, including 0 or a negative one, gets the today label.
        String day = offset == 1 ? "明天" : offset == 2 ? "后天" : "今天";
        // The month-day part is characters 5 to 9, so a ten-character yyyy-MM-dd value adds a
        // space and its MM-dd; a null or shorter date gives the bare label.
        return date != null && date.length() >= 10 ? day + " " + date.substring(5, 10) : day;
    }

    /**
     * The checks run snow, then rain, then clear, so sky text naming both snow and rain gets the
     * snow icon; null or unmatched text gets the cloudy icon.
     */
    public int getSkyIcon(String skycon) {
        if (skycon == null) {
            return R.drawable.weather_sky_cloudy;
        }
        if (skycon.contains("雪")) {
            return R.drawable.weather_sky_snow;
        }
        if (skycon.contains("雨")) {
            return R.drawable.weather_sky_rain;
        }
        if (skycon.contains("晴")) {
            return R.drawable.weather_sky_clear;
        }
        return R.drawable.weather_sky_cloudy;
    }

    /**
     * Red, orange and yellow are matched exactly; null or any other rank falls back to blue.
     */
    public int getAlarmColor(String rank) {
        if ("红色".equals(rank)) {
            return R.color.weather_alarm_red;
        }
        if ("橙色".equals(rank)) {
            return R.color.weather_alarm_orange;
        }
        if ("黄色".equals(rank)) {
            return R.color.weather_alarm_yellow;
        }
        return R.color.weather_alarm_blue;
    }

    /** The forecast's tip as "text,target". */
    public String getTips(WeatherBean weatherBean) {
        // Delegates to the bean; the text and target are not split here.
        return weatherBean.getTips();
    }

    /**
     * The bounds are inclusive: up to 50 is good, 51 to 100 moderate, 101 to 200 unhealthy, above
     * 200 bad; negative values count as good.
     */
    public int getAqiBackground(int aqi) {
        if (aqi <= 50) {
            return R.drawable.weather_aqi_good;
        }
        if (aqi <= 100) {
            return R.drawable.weather_aqi_moderate;
        }
        return aqi <= 200 ? R.drawable.weather_aqi_unhealthy : R.drawable.weather_aqi_bad;
    }

    public String getAqiText(int aqi) {
        // The text has one more band than the background: 101 to 150 and 151 to 200 get different
        // labels but share the unhealthy drawable. E.g. 120 gives the light-pollution label
        // followed by " 120".
        String level = aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染"
                : aqi <= 200 ? "中度污染" : "重度污染";
        return level + " " + aqi;
    }

    public String getCityName(String city) {
        // A null or empty city gets the unknown-city placeholder.
        return TextUtils.isEmpty(city) ? "未知城市" : city;
    }

    /** One forecast request. */
    public static class WeatherRequest implements Runnable {

        public final WeatherCallback callback;

        public WeatherRequest(WeatherCallback callback) {
            this.callback = callback;
        }

        /**
         * Runs on a scheduler thread. The cache is written before the post, so LockerManager holds
         * the bean by the time the callback runs; a failure in fetch or parse is only logged, and
         * the callback is then never called.
         */
        @Override
        public void run() {
            try {
                final WeatherBean bean = parseWeather(WeatherServer.fetchForecast());
                LockerManager.cachedWeather = bean;
                // A handler on the main looper moves the callback to the main thread, whatever
                // thread ran the fetch.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onWeather(bean);
                    }
                });
            } catch (Exception e) {
                AppLog.info("LockerHelper", "weather failed: " + e);
            }
        }
    }
}

/*
 * Plain data holders for a forecast, its days, alarms and living indexes, each with public fields
 * and matching getters.
 */
package com.special.connector.weather.bean;

import java.util.ArrayList;
import java.util.List;

/** A forecast: now, the coming days, the alarms and the living indexes. */
public class WeatherBean {

    public String city;
    public String skycon;
    public int temp;
    public int aqi;
    public double humi;
    public String wd;
    public int wp;
    public String tips;
    /**
     * Starts as an empty LivingBean, so getLiving() is non-null unless something assigns null.
     */
    public LivingBean living = new LivingBean();
    /**
     * Both lists start empty, so callers can iterate without a null check when no days or alarms
     * arrived.
     */
    public List<DailyBean> daily = new ArrayList<>();
    public List<AlarmBean> alarm = new ArrayList<>();

    public String getCity() { return city; }

    public String getSkycon() { return skycon; }

    public int getTemp() { return temp; }

    public int getAqi() { return aqi; }

    public double getHumi() { return humi; }

    public String getWd() { return wd; }

    public int getWp() { return wp; }

    public String getTips() { return tips; }

    public LivingBean getLiving() { return living; }

    public List<DailyBean> getDaily() { return daily; }

    public List<AlarmBean> getAlarm() { return alarm; }

    /**
     * One forecast day: its date, skycon, tempmin and tempmax.
     */
    public static class DailyBean {
        public String date;
        public String skycon;
        public int tempmin;
        public int tempmax;

        public String getDate() { return date; }

        public String getSkycon() { return skycon; }

        public int getTempmin() { return tempmin; }

        public int getTempmax() { return tempmax; }
    }

    /**
     * One alarm, by type and rank, both as text.
     */
    public static class AlarmBean {
        public String type;
        public String rank;

        public String getType() { return type; }

        public String getRank() { return rank; }
    }

    /**
     * The living indexes; only ultdesc is held.
     */
    public static class LivingBean {
        public String ultdesc;

        public String getUltdesc() { return ultdesc; }
    }
}

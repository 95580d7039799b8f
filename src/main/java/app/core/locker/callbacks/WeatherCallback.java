package app.core.locker.callbacks;

import com.special.connector.weather.bean.WeatherBean;
import com.special.locker.ui.CtwzActivity;

/** Binds fresh weather with the product flag the head view was built with. */
public class WeatherCallback {

    public final CtwzActivity activity;
    public final boolean isProduct201;

    public WeatherCallback(CtwzActivity activity, boolean isProduct201) {
        this.activity = activity;
        this.isProduct201 = isProduct201;
    }

    public void onWeather(WeatherBean weatherBean) {
        CtwzActivity.applyWeather(activity, weatherBean, isProduct201);
    }
}

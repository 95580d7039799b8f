/*
 * Carries the big-card flag chosen when the head view was built, so weather that arrives later, on
 * the main thread through the locker helper's request, is applied with the same card layout.
 */
package app.core.locker.callbacks;

import com.special.connector.weather.bean.WeatherBean;
import com.special.locker.ui.CtwzActivity;

/** Binds fresh weather with the card flag the head view was built with. */
public class WeatherCallback {

    public final CtwzActivity activity;
    public final boolean isBigCard;

    public WeatherCallback(CtwzActivity activity, boolean isBigCard) {
        this.activity = activity;
        this.isBigCard = isBigCard;
    }

    public void onWeather(WeatherBean weatherBean) {
        CtwzActivity.applyWeather(activity, weatherBean, isBigCard);
    }
}

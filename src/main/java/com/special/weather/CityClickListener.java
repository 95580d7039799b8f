/*
 * Forwards the tapped row's list position to the activity, which turns it into a city id and
 * leaves.
 */
package com.special.weather;

import android.view.View;
import android.widget.AdapterView;

public class CityClickListener implements AdapterView.OnItemClickListener {

    public final WeatherCityActivity activity;

    public CityClickListener(WeatherCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id is ignored. Only the position is passed on.
        activity.onCityPicked(position);
    }
}

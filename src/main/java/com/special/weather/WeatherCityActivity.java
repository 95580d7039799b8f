/*
 * Shows a plain list of city names. A tap, forwarded by CityClickListener, maps the row to a city
 * id and either opens home or returns the id.
 */
package com.special.weather;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cleanmaster.lite_cn.R;
import com.special.base.activity.BaseActivity;

/**
 * Picks the weather city. From the splash (key_form 1) the pick opens the home screen with
 * weather_cityid; otherwise it is returned as the result.
 */
@Route(path = "/weather/WeatherCityActivity")
public class WeatherCityActivity extends BaseActivity {

    /**
     * Matches the names array by index. The two resource arrays must hold the same count and
     * order, or a tap returns the wrong city or goes out of bounds.
     */
    public String[] cityIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityIds = getResources().getStringArray(R.array.weather_city_ids);
        ListView list = new ListView(this);
        // The list rows come from the names array, so a row's position indexes cityIds directly.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.weather_city_names)));
        list.setOnItemClickListener(new CityClickListener(this));
        setContentView(list);
    }

    public void onCityPicked(int position) {
        String cityId = cityIds[position];
        // The extra defaults to 0 when absent, so a plain start returns the id as an activity
        // result.
        if (getIntent().getIntExtra("key_form", 0) == 1) {
            ARouter.getInstance().build("/home/HomeActivity").withString("weather_cityid", cityId).navigation(this);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("weather_cityid", cityId));
        }
        // Both branches close the picker.
        finish();
    }
}

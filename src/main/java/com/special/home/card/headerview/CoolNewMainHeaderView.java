/*
 * The header card variant whose title is the cooler string resource.
 */
package com.special.home.card.headerview;

import android.content.Context;

import com.special.home.R;

public class CoolNewMainHeaderView extends NewMainHeaderView {

    public CoolNewMainHeaderView(Context context) {
        super(context, R.string.home_header_title_cooler);
    }
}

/*
 * The header card variant showing the junk title resource; everything else comes from
 * NewMainHeaderView.
 */
package com.special.home.card.headerview;

import android.content.Context;

import com.special.home.R;

public class JunkMainHeaderView extends NewMainHeaderView {

    public JunkMainHeaderView(Context context) {
        super(context, R.string.home_header_title_junk);
    }
}

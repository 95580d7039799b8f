/*
 * A frame holding one padded 20 sp title text view whose resource each subclass passes in.
 */
package com.special.home.card.headerview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The home screen's header card; each kind shows its own title. */
public class NewMainHeaderView extends FrameLayout {

    public final TextView titleView;

    public NewMainHeaderView(Context context, int titleRes) {
        super(context);
        titleView = new TextView(context);
        titleView.setText(titleRes);
        titleView.setTextSize(20f);
        // 16 dp is turned to pixels by truncation: density 1.33 gives 21.28, so 21 px on every
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView);
    }
}

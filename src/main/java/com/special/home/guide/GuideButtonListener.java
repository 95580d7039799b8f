/*
 * Forwards a guide button click to the guide's listener as onClick(0), doing nothing when the
 * guide has no listener.
 */
package com.special.home.guide;

import android.view.View;

/** The guide's button: tells the guide's listener. */
public class GuideButtonListener implements View.OnClickListener {

    public final GuideOverlayView guide;

    public GuideButtonListener(GuideOverlayView guide) {
        this.guide = guide;
    }

    @Override
    public void onClick(View view) {
        if (guide.listener != null) {
            guide.listener.onClick(0);
        }
    }
}

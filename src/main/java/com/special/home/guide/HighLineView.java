/*
 * A guide overlay that takes its title and button text from GuideHighlight's header resources;
 * outlining and the click path are those of GuideOverlayView.
 */
package com.special.home.guide;

import android.app.Activity;
import android.view.View;

import home.guide.GuideHighlight;

/** The guide over the header card, with the header title and button. */
public class HighLineView extends GuideOverlayView {

    public HighLineView(Activity activity, View[] views, GuideHighlight.GuideClickListener listener) {
        super(activity, views, listener, GuideHighlight.getHeaderTitleRes(), GuideHighlight.getHeaderButtonRes());
    }
}

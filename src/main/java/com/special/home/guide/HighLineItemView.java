/*
 * A guide overlay that takes its title and button text from GuideHighlight's item resources;
 * outlining and the click path are those of GuideOverlayView.
 */
package com.special.home.guide;

import android.app.Activity;
import android.view.View;

import home.guide.GuideHighlight;

/** The guide over views in a card, with the item title and button. */
public class HighLineItemView extends GuideOverlayView {

    public HighLineItemView(Activity activity, View[] views, GuideHighlight.GuideClickListener listener) {
        super(activity, views, listener, GuideHighlight.getItemTitleRes(), GuideHighlight.getItemButtonRes());
    }
}

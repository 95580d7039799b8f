/*
 * Builds a translucent dark layer with a white-outlined box over each given view's window
 * position, then a centred title and button panel; the button click goes through
 * GuideButtonListener to the listener, and dismiss detaches the layer from its parent.
 */
package com.special.home.guide;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import home.guide.GuideHighlight;

/**
 * A dimmed overlay that outlines the given views' places, with a title and a button; the button
 * calls the listener. A missing (0) title or button text is left out.
 */
public class GuideOverlayView extends FrameLayout {

    public final GuideHighlight.GuideClickListener listener;
    public final TextView titleView;
    public final Button button;

    public GuideOverlayView(Activity activity, View[] views, GuideHighlight.GuideClickListener listener,
                            int titleRes, int buttonRes) {
        super(activity);
        this.listener = listener;
        // ARGB 0xB3000000 is black at alpha 0xB3, 179 of 255, about 70 percent opaque.
        setBackgroundColor(0xB3000000);
        int[] location = new int[2];
        for (View view : views) {
            // Window coordinates become margins, so the outlines line up only when this layer
            // starts at the window's top-left corner.
            view.getLocationInWindow(location);
            View frame = new View(activity);
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(4, Color.WHITE);
            frame.setBackground(outline);
            // A view not yet laid out has size 0, giving an outline with no area.
            LayoutParams lp = new LayoutParams(view.getWidth(), view.getHeight());
            lp.leftMargin = location[0];
            lp.topMargin = location[1];
            addView(frame, lp);
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        button = new Button(activity);
        // A 0 resource id means none: the view is left with no text but is still added.
        if (titleRes != 0) {
            titleView.setText(titleRes);
        }
        if (buttonRes != 0) {
            button.setText(buttonRes);
        }
        button.setOnClickListener(new GuideButtonListener(this));
        panel.addView(titleView);
        panel.addView(button);
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    /**
     * Does nothing when the layer has no parent, so a second call has no effect.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}

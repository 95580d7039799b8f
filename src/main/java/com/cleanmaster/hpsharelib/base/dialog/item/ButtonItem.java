/*
 * A horizontal row holding a negative and a positive button, left then right, each hidden until
 * its setter gives it text and a click listener.
 */
package com.cleanmaster.hpsharelib.base.dialog.item;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** The dialog's button row: negative on the left, positive on the right. */
public class ButtonItem extends LinearLayout {

    public final Button negButton;
    public final Button posButton;

    public ButtonItem(Context context) {
        super(context);
        negButton = new Button(context);
        posButton = new Button(context);
        negButton.setVisibility(GONE);
        posButton.setVisibility(GONE);
        // Width 0 with weight 1 splits the row evenly between the visible buttons; a gone button
        // takes no space, so a lone button fills the whole row.
        addView(negButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(posButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setPosButton(int textId, View.OnClickListener listener) {
        posButton.setText(textId);
        posButton.setOnClickListener(listener);
        posButton.setVisibility(VISIBLE);
    }

    /**
     * Calling a setter again replaces the text and the listener.
     */
    public void setNegButton(int textId, View.OnClickListener listener) {
        negButton.setText(textId);
        negButton.setOnClickListener(listener);
        negButton.setVisibility(VISIBLE);
    }
}

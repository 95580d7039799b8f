/*
 * A text view with 18 sp text that takes its title from a string resource.
 */
package com.cm.e;

import android.content.Context;
import android.widget.TextView;

public class DialogTitleView extends TextView {

    public DialogTitleView(Context context) {
        super(context);
        setTextSize(18f);
    }

    public void setTitle(int textId) {
        setText(textId);
    }
}

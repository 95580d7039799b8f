/*
 * A vertical pair of text views, description on top and detail below; the detail comes either from
 * a resource or from the text after '|' in a stored "textId|text" string.
 */
package com.cm.e;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A description above a detail. */
public class DialogMessageView extends LinearLayout {

    public final TextView descriptionView;
    public final TextView detailView;

    public DialogMessageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        descriptionView = new TextView(context);
        detailView = new TextView(context);
        addView(descriptionView);
        addView(detailView);
    }

    public void setDescription(int textId) {
        descriptionView.setText(textId);
    }

    public void setDetail(int textId) {
        detailView.setText(textId);
    }

    /** Shows the text part of "textId|text", or the text of fallbackId when that part is empty. */
    public void setDetailText(String text, int fallbackId) {
        // Null or empty text is treated as having no '|', so it falls back.
        int split = TextUtils.isEmpty(text) ? -1 : text.indexOf('|');
        // "12|Disk full" shows "Disk full"; "12|", "12" or "" show the fallback resource instead.
        if (split < 0 || split == text.length() - 1) {
            setDetail(fallbackId);
        } else {
            detailView.setText(text.substring(split + 1));
        }
    }
}

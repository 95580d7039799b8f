/*
 * Wraps a platform dialog whose content is one vertical LinearLayout; appended views stack top to
 * bottom in call order, and show, dismiss, the dismiss listener and window attributes pass
 * straight to the dialog.
 */
package com.cleanmaster.hpsharelib.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

/** A dialog made of the views appended to it, top to bottom. */
public class DialogBuilder {

    public final Dialog dialog;
    public final LinearLayout content;

    public DialogBuilder(Activity activity) {
        dialog = new Dialog(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The layout becomes the dialog's content here, so every view appended later lands inside
        // it.
        dialog.setContentView(content);
    }

    public void appendView(View view) {
        content.addView(view);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void update(WindowManager.LayoutParams params) {
        // The attributes are applied to the window of the dialog built in the constructor.
        dialog.getWindow().setAttributes(params);
    }
}

/*
 * Click handler for the failure dialog's negative button: it tells the popup listener to cancel,
 * when there is one, and then dismisses through the dialog builder.
 */
package com.cm;

import android.view.View;

import com.cleanmaster.hpsharelib.base.dialog.DialogBuilder;
import com.cm.b.RootLoadingPopup;

/** The failure dialog's negative button: cancels and closes. */
public class RootFailNegativeListener implements View.OnClickListener {

    public final RootFailDialog dialog;
    public final RootLoadingPopup.PopupListener listener;
    public final DialogBuilder builder;

    public RootFailNegativeListener(RootFailDialog dialog, RootLoadingPopup.PopupListener listener,
                                    DialogBuilder builder) {
        this.dialog = dialog;
        this.listener = listener;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click still closes the dialog; dismissing also fires any dismiss
        // listener set on the builder.
        if (listener != null) {
            listener.onCancel();
        }
        builder.dismiss();
    }
}

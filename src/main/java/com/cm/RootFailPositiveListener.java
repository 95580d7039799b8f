/*
 * Click handler for the failure dialog's positive button: it passes the dialog's failed_msg to the
 * popup listener's onResult, then dismisses through the builder.
 */
package com.cm;

import android.view.View;

import com.cleanmaster.hpsharelib.base.dialog.DialogBuilder;
import com.cm.b.RootLoadingPopup;

/** The failure dialog's positive button: hands the failure message to the popup's listener. */
public class RootFailPositiveListener implements View.OnClickListener {

    public final RootFailDialog dialog;
    public final RootLoadingPopup.PopupListener listener;
    public final boolean needLog;
    public final DialogBuilder builder;

    public RootFailPositiveListener(RootFailDialog dialog, RootLoadingPopup.PopupListener listener,
                                    boolean needLog, DialogBuilder builder) {
        this.dialog = dialog;
        this.listener = listener;
        this.needLog = needLog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // failed_msg is read at click time, so the listener gets whatever it holds then; with no
        // listener the dialog just closes.
        if (listener != null) {
            listener.onResult(dialog.failed_msg);
        }
        builder.dismiss();
    }
}

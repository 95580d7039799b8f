/*
 * Delivers messages on the main thread to the popup's current listener, choosing onResult or
 * onStatus by the message code.
 */
package com.cm.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Passes the root request's messages to the popup's listener: 5 is the result text, any other
 * code a status (2: root already there; 6: completed, which also dismisses the popup).
 */
public class RootResultHandler extends Handler {

    public final RootLoadingPopup popup;

    public RootResultHandler(RootLoadingPopup popup) {
        super(Looper.getMainLooper());
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dismissal comes first and does not depend on a listener, so code 6 closes the popup even
        // when no one listens.
        if (msg.what == 6) {
            popup.dismiss();
        }
        // The listener is read per message, so one set after this handler is built still gets
        // later messages.
        RootLoadingPopup.PopupListener listener = popup.listener;
        if (listener == null) {
            return;
        }
        if (msg.what == 5) {
            listener.onResult((String) msg.obj);
        } else {
            listener.onStatus(msg.what);
        }
    }
}

// Stand-in for the device's root request (a device feature, not rebuilt): see README. On its own
// thread it asks su for root and reports the status, a result message and completion.
package com.cm.root;

public class RootRequest {

    public static final int STATUS_STARTED = 1;
    public static final int STATUS_GRANTED = 3;
    public static final int STATUS_DENIED = 4;

    public interface Callback {
        void sendStatus(int status);

        void onResultMessage(String message);

        void onCompleted();
    }

    private boolean needInstall;
    private Callback callback;

    public void setNeedInstall(boolean needInstall) {
        this.needInstall = needInstall;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.sendStatus(STATUS_STARTED);
                boolean granted = RootManager.getInstance().checkRoot();
                callback.sendStatus(granted ? STATUS_GRANTED : STATUS_DENIED);
                callback.onResultMessage(granted ? "root granted"
                        : needInstall ? "root denied: no su to install here" : "root denied");
                callback.onCompleted();
            }
        }, "RootRequest").start();
    }
}

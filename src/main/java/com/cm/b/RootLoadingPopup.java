/*
 * Checks for root access and, while a root request runs, covers the screen with a loading popup.
 * When RootManager already reports root, checkRootAndShow posts message 2 to the handler straight
 * away and shows nothing. Otherwise it starts a RootRequest, whose callback turns statuses, the
 * result text and completion into handler messages, and then shows the popup. The dismissed and
 * shown flags tie dismiss, showPopup and isPopupShowing together.
 */
package com.cm.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cleanmaster.base.util.system.DimenUtils;
import com.cm.root.RootManager;
import com.cm.root.RootRequest;
import com.keniu.security.ApplicationHolder;
import com.yh.android.yhcooler.R;

/**
 *  root 检测
 */
public class RootLoadingPopup {

    // Dialog结果回调
    public interface PopupListener {
        public void onResult(final String result);

        public void onStatus(int status);

        public void onCancel();
    }

    PopupListener listener = null;

    PopupWindow popupWindow = null;

    boolean shown = false;

    private boolean dismissed = false;

    /**
     * True only if a window was created, is on screen and was marked shown by showPopup.
     */
    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing() && isShown();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // This is set even when no window exists yet, so a later showPopup call does nothing while
        // the root request still runs.
        dismissed = true;
    }

    long startTime = 0;

    private boolean cancelled = false;

    private Activity activity;

    // 消息处理
    Handler handler = new RootResultHandler(this);

    public RootLoadingPopup(Activity activity) {
        this.activity = activity;
    }

    final boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    // root回调
    private class RootCallbackHandler implements RootRequest.Callback {
        @Override
        public void sendStatus(int status) {
            // The status value is used as the message code itself, sharing the what space with the
            // fixed codes 2, 5 and 6.
            handler.sendEmptyMessage(status);
        }

        @Override
        public void onResultMessage(String m) {
            Message msg = Message.obtain();
            msg.what = 5;
            msg.obj = m;

            // The result message is delayed 1000 ms on narrow screens and 200 ms otherwise.
            if (isNarrowScreen()){
                handler.sendMessageDelayed(msg, 1000);
            }else {
                handler.sendMessageDelayed(msg, 200);
            }

        }

        @Override
        public void onCompleted() {
            handler.sendEmptyMessage(6);
        }
    }

    // 是否显示
    public boolean isShown() {
        return shown;
    }

    private long elapsedStart = 0L;

    // 设置回调
    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    // 检测root
    public void checkRootAndShow(View view, boolean needInstall) {

            if (RootManager.getInstance().checkRoot()) {
                handler.sendEmptyMessage(2);
            } else {
                startTime = System.currentTimeMillis();
                elapsedStart = SystemClock.elapsedRealtime();
                RootRequest request = new RootRequest();
                request.setNeedInstall(needInstall);
                request.setCallback(new RootCallbackHandler());
                request.start();
                showPopup(view);
            }
    }

    // 显示对话框
    private void showPopup(View view) {
        // No window is made when the activity is finishing, dismiss was already called or there is
        // no anchor view; shown then stays false.
        if (!isActivityFinishing() && !dismissed && view != null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View v = inflater.inflate(R.layout.root_loading_popunwindow, null);
            TextView tv = v.findViewById(R.id.root_load_tip);
            tv.setText(activity.getString(R.string.rt_tag_autostart_apply_root_ing));
            // MATCH_PARENT in both directions makes the popup fill the anchor's window.
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            shown = true;
        }
    }

    public void showIfNotShowing(View view, int delay, boolean needInstall) {
        // A new check starts only when no window exists or the previous one is no longer showing.
        // When root is already granted, each call posts message 2 again.
        if (popupWindow == null || !popupWindow.isShowing()) {
                checkRootAndShow(view, needInstall);
        }
    }

    private boolean isRecent(long elapsed) {
        return elapsed <= 2000L;
    }

    private boolean isNarrowScreen() {
        int width = DimenUtils.getScreenWidth(ApplicationHolder.getContext());
        // The test is inclusive: a width of 500 or less counts as narrow, so 480 gives true and
        // 720 gives false.
        if (500 >= width ){
            return true;
        }

        return false;
    }

}

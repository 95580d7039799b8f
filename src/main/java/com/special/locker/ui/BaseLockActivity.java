/*
 * Subclasses give the layout id and wire their views; onCreate flags the window, records itself
 * and the launch reason, then sets the layout and calls setupContentViews.
 */
package com.special.locker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.special.base.activity.BaseActivity;

/**
 * A lock screen: shown over the keyguard, its content from getLayoutResId(). The statics are the
 * lock's shared state: the showing lock activity, why it was shown and the pending unlock action.
 */
public abstract class BaseLockActivity extends BaseActivity {

    public static int unlockAction;
    public static boolean isShowing;
    /** The intent's "from_reason": why the lock screen was shown. */
    public static int fromReason;
    public static Activity lockActivity;

    public abstract int getLayoutResId();

    public abstract void setupContentViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        lockActivity = this;
        isShowing = true;
        fromReason = getIntent().getIntExtra("from_reason", 0);
        // setupContentViews runs after the layout is set, so subclasses can find their views
        // there.
        setContentView(getLayoutResId());
        setupContentViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points here, so a newer lock activity created before
        // this one is destroyed stays recorded.
        if (lockActivity == this) {
            lockActivity = null;
        }
    }

    /** Swiping the lock's content to its second page unlocks: the lock screen closes. */
    public static class ViewSwitchListener {

        public void onViewSwitched(int index) {
            // Page 0 is the first page and any later page unlocks; with no recorded activity
            // nothing happens.
            if (index > 0 && lockActivity != null) {
                isShowing = false;
                lockActivity.finish();
            }
        }
    }
}

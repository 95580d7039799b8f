/*
 * Makes every page as wide as itself while measuring, and on each scroll change reports the page
 * index under the scroll offset to the listener.
 */
package com.special.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.special.locker.ui.BaseLockActivity;

/**
 * The lock's content, scrolled sideways; a full page's scroll switches to the next view. Each page
 * (a child of the one row inside) is as wide as this view.
 */
public class ScrollableView extends HorizontalScrollView {

    public BaseLockActivity.ViewSwitchListener listener;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewSwitchListener(BaseLockActivity.ViewSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup pages = (ViewGroup) getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Widths are set before super.onMeasure so the pages are measured at the new width;
            // the layout params are changed in place.
            pages.getChildAt(i).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (listener != null && getWidth() > 0) {
            // Integer division floors: at width 1080, offset 1079 gives page 0 and offset 1080
            // gives page 1; this fires on every scroll change, not only on whole pages.
            listener.onViewSwitched(left / getWidth());
        }
    }
}

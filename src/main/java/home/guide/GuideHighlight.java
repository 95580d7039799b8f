/*
 * Lays a full-screen guide overlay over an activity to highlight the given views, and picks guide
 * string resources by product id. showGuide builds one of two overlay views, keeps it in the
 * static guideView and attaches it above the window's decor view content. The visibility checks
 * and dismissGuide act on that same shared reference, so only the most recently shown guide is
 * tracked. The four resource getters return 0 for ids outside their groups, so callers must treat
 * 0 as "no string".
 */
package home.guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.special.home.R;
import com.special.home.guide.HighLineItemView;
import com.special.home.guide.HighLineView;

import app.device.ProductIdHelper;

public class GuideHighlight {

    /**
     * Holds the last overlay built by showGuide until dismissGuide clears it; being static, it is
     * shared by every caller.
     */
    public static View guideView;

    public static void showGuide(Activity activity, View[] views, int guideType, GuideClickListener listener) {
        // Nothing is built or attached when there is no view to highlight.
        if (activity == null || views == null || views.length <= 0) {
            return;
        }

        // Only guideType 1 builds the icon-highlight view; any other value, such as 0 or 2, builds
        // the card-item view.
        if (guideType != 1) {
            //引导卡片中的 view
            guideView = new HighLineItemView(activity, views, listener);
        } else {
            //引导 图标 展示出来
            guideView = new HighLineView(activity, views, listener);
        }

        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            FrameLayout container = (FrameLayout) decorView;
            // Added at the last child index so it draws above every other decor child.
            container.addView(guideView,
                    container.getChildCount(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // When the decor view is not a FrameLayout, a new FrameLayout takes its place in the
            // parent with the same layout params. It holds the decor view first and the guide
            // second, so the guide draws on top.
            FrameLayout container = new FrameLayout(activity);
            ViewGroup contentView = (ViewGroup) decorView.getParent();
            contentView.removeView(decorView);
            contentView.addView(container, decorView.getLayoutParams());
            container.addView(decorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static void showGuideFor(Activity activity, View[] views, int guideType, GuideClickListener listener) {
        showGuide(activity, views, guideType, listener);
    }

    public static int getHeaderTitleRes() {
        switch (ProductIdHelper.getProductId()) {
            case 118:
            case 120:
            case 125:
            case 129:
            case 131:
                return R.string.guide_header_title_clean;
            case 122:
            case 124:
            case 126:
            case 127:
                return R.string.guide_header_title_cooler;
            case 128:
            case 130:
            case 132:
            case 133:
            case 135:
                return R.string.guide_header_title_wifi;
            default:
                return 0;
        }
    }

    public static int getHeaderButtonRes() {
        switch (ProductIdHelper.getProductId()) {
            case 118:
            case 120:
            case 125:
            case 129:
            case 131:
                return R.string.guide_header_btn_clean;
            case 122:
            case 124:
            case 126:
            case 127:
                return R.string.guide_header_btn_cooler;
            case 128:
            case 130:
            case 132:
            case 133:
            case 135:
                return R.string.guide_header_btn_wifi;
            default:
                return 0;
        }
    }

    /**
     * Unlike the header getters, the junk-group ids here share the wifi item strings; only the
     * cooler group has its own.
     */
    public static int getItemTitleRes() {
        switch (ProductIdHelper.getProductId()) {
            case 118:
            case 120:
            case 125:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 135:
                return R.string.guide_item_title_wifi;
            case 122:
            case 124:
            case 126:
            case 127:
                return R.string.guide_item_title_cooler;
            default:
                return 0;
        }
    }

    public static int getItemButtonRes() {
        switch (ProductIdHelper.getProductId()) {
            case 118:
            case 120:
            case 125:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 135:
                return R.string.guide_item_btn_wifi;
            case 122:
            case 124:
            case 126:
            case 127:
                return R.string.guide_item_btn_cooler;
            default:
                return 0;
        }

    }

    /**
     * True only while the shown overlay is the icon-highlight kind and is VISIBLE; after
     * dismissGuide, or once a card-item overlay has replaced it, this reads false.
     */
    public static boolean isHighLineVisible() {
        return guideView != null && (guideView instanceof HighLineView) && guideView.getVisibility() == View.VISIBLE;
    }

    public static boolean isHighLineItemVisible() {
        return guideView != null && (guideView instanceof HighLineItemView) && guideView.getVisibility() == View.VISIBLE;
    }

    /**
     * Each overlay type is asked to dismiss itself before the reference is cleared; the reference
     * is set to null even when it was already null.
     */
    public static void dismissGuide() {
        if (guideView != null) {
            if (guideView instanceof HighLineView) {
                ((HighLineView) guideView).dismiss();
            }
            if (guideView instanceof HighLineItemView) {
                ((HighLineItemView) guideView).dismiss();
            }
        }

        guideView = null;
    }

    /**
     * Handed to whichever overlay showGuide builds, which calls it with an int position.
     */
    public interface GuideClickListener {
        void onClick(int position);
    }
}

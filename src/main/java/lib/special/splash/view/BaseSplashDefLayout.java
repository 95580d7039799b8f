package lib.special.splash.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The default (static) splash page. The callback, when set, hears when the page is done.
 */
public class BaseSplashDefLayout extends RelativeLayout {

    public interface ISplashCallback {
        void onSplashFinished();
    }

    public ISplashCallback callback;

    public BaseSplashDefLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setISplashCallback(ISplashCallback callback) {
        this.callback = callback;
    }

    public void setup(Bundle bundle) {
        setVisibility(VISIBLE);
    }
}

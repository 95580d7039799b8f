/*
 * Picks the home screen's header card and its related settings from the product id, which is read
 * once into cardVariant when the class loads. Every method sorts ids into the same three groups:
 * one group gets the junk header, one the cooler header and one the wifi header. Adding an id
 * therefore means adding it to each switch and to getRefreshInterval, so that the view, its stored
 * value and its refresh timing stay in step.
 */
package home.card.header;

import android.content.Context;

import com.special.home.card.headerview.CoolNewMainHeaderView;
import com.special.home.card.headerview.JunkMainHeaderView;
import com.special.home.card.headerview.NewMainHeaderView;
import com.special.home.card.headerview.WifiMainHeaderView;

import lib.special.util.AppLog;
import lib.special.base.config.AppSettings;
import app.device.ProductIdHelper;

public class HeaderViewFactory {
    public static final int cardVariant = ProductIdHelper.getProductId();

    public static NewMainHeaderView createHeaderView(Context context) {
        // A null context returns a null view, so callers must handle null.
        if (context == null) {
            return null;
        }
        switch (cardVariant) {
            case 118:
            case 120:
            case 125:
            case 129:
            case 131:
                AppLog.print("devlog", "垃圾清理降温头卡");
                return new JunkMainHeaderView(context);
            case 122:
            case 124:
            case 126:
            case 127:
                return new CoolNewMainHeaderView(context);
            case 128:
            case 130:
            case 132:
            case 133:
            case 135:
                return new WifiMainHeaderView(context);
            // Ids outside the three groups still get the cooler view, but getHeaderValue returns 0
            // and hasHeaderValue returns false for them.
            default:
                return new CoolNewMainHeaderView(context);
        }
    }

    // value stored for the current header card
    public static long getHeaderValue() {
        AppSettings appSettings = AppSettings.getInstance();
        switch (cardVariant) {
            case 118:
            case 120:
            case 125:
            case 129:
            case 131:
                return appSettings.getJunkHeaderValue();
            case 122:
            case 124:
            case 126:
            case 127:
                return appSettings.getCoolerHeaderValue();
            case 128:
            case 130:
            case 132:
            case 133:
            case 135:
                return appSettings.getWifiHeaderValue();
            default:
                return 0;
        }
    }

    public static boolean hasHeaderValue() {
        AppSettings appSettings = AppSettings.getInstance();
        switch (cardVariant) {
            case 118:
            case 120:
            case 125:
            case 129:
            case 131:
                // The junk group tests whether the stored value itself is positive, while the
                // other two groups ask AppSettings through their own has-methods.
                return appSettings.getJunkHeaderValue() > 0;
            case 122:
            case 124:
            case 126:
            case 127:
                return appSettings.hasCoolerHeaderValue();
            case 128:
            case 130:
            case 132:
            case 133:
            case 135:
                return appSettings.hasWifiHeaderValue();
            default:
                return false;
        }
    }

    public static long getRefreshInterval() {
        // These are the wifi-group ids, which refresh every 20 minutes (20 * 60 * 1000 = 1,200,000
        // ms); every other id refreshes every 5 minutes (300,000 ms).
        if (cardVariant == 128
                || cardVariant == 130
                || cardVariant == 135
                || cardVariant == 132
                || cardVariant == 133) {
            return 20 * 60 * 1000;
        } else {
            return 5 * 60 * 1000;
        }
    }
}

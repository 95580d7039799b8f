package lib.special.setting.copyright;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.connector.app.IAppCfgProvider;

import java.util.Calendar;

/** The rights line: the year and the company name from the "/app/cfg" provider. */
public class CopyrightProvider {

    public static final CopyrightProvider instance = new CopyrightProvider();

    public static CopyrightProvider getInstance() {
        return instance;
    }

    public String getRightsText(Context context) {
        IAppCfgProvider cfg = (IAppCfgProvider) ARouter.getInstance().build("/app/cfg").navigation();
        // The year is read from the default calendar at call time.
        return "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " "
                + cfg.getCompanyName(context) + " All Rights Reserved";
    }
}

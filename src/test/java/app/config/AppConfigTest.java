/*
 * Checks the /app/cfg route: ARouter returns one provider instance on every navigation, that
 * provider gives the four expected configuration strings, and an unknown route navigates to null.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.connector.app.IAppCfgProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void theAppCfgRouteGivesOneProviderWithTheFourStrings() {
        Context context = RuntimeEnvironment.getApplication();
        IAppCfgProvider cfg = (IAppCfgProvider) ARouter.getInstance().build("/app/cfg").navigation();
        // assertSame proves the route hands back one cached provider rather than building a new
        // one per lookup.
        assertSame(cfg, ARouter.getInstance().build("/app/cfg").navigation());
        assertEquals("示例科技有限公司", cfg.getCompanyName(context));
        assertEquals("https://www.example.com/agreement.html", cfg.getUserAgreementUrl(context));
        assertEquals("https://www.example.com/privacy.html", cfg.getPrivacyPolicyUrl(context));
        assertEquals("清理助手", cfg.getAppRealName(context));
        // An unregistered path yields null instead of throwing.
        assertNull(ARouter.getInstance().build("/no/such/route").navigation());
    }
}

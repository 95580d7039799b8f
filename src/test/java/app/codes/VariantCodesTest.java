/*
 * Checks that variant codes follow the product_id in the app's manifest metadata, read again on
 * each call, and that an unknown product falls back to fixed defaults.
 */
package app.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VariantCodesTest {

    /**
     * Edits the package manager's own PackageInfo for this app, so later metadata reads see the
     * new product_id without reinstalling; it assumes the application already has a metadata
     * bundle.
     */
    public static void setProduct(int productId) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putInt("product_id", productId);
    }

    @Test
    public void codesFollowTheProductAndFallBackForAnUnknownOne() {
        setProduct(130);
        assertEquals("3975101", VariantCodes.variantCodeV101());
        assertEquals("000000", VariantCodes.variantCodeW103());
        assertEquals("3975", VariantCodes.variantPrefix());
        setProduct(118);
        assertEquals("3959117", VariantCodes.variantCodeZ119());
        assertEquals("", VariantCodes.variantCodeNn113());
        setProduct(202);
        assertEquals("3971115", VariantCodes.variantCodeP129());
        assertEquals("000000", VariantCodes.variantCodeQ132());
        // Product 999 is not known, so each code falls back to its default, which is zeros, prefix
        // 3966, 105 or empty depending on the code.
        setProduct(999);
        assertEquals("000000", VariantCodes.variantCodeV101());
        assertEquals("3966", VariantCodes.variantPrefix());
        assertEquals(3966, VariantCodes.variantPrefixValue());
        assertEquals("105", VariantCodes.buildCodeR());
        assertEquals("", VariantCodes.variantCodeM136());
    }
}

/*
 * Checks that the aggregation switch takes a default from the product and then obeys a value
 * pushed into the cloud config store: product 125 starts on and switch value 1 turns it off, while
 * product 130 starts off and value 2 turns it on.
 */
package app.aggregation.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codes.VariantCodesTest;
import cloud.config.CloudConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class AggregationSwitchTest {

    /**
     * Commits synchronously so the very next isAggregationEnabled call reads the new value.
     */
    static void pushSwitch(int value) {
        CloudConfigHelper.getStore().edit()
                .putInt(CloudConfigHelper.keyOf(1, "cm_aggregation_platform_switch", "switch"), value)
                .commit();
    }

    @Test
    public void listedProductsAreOnWithoutConfigAndFollowALoadedOne() {
        VariantCodesTest.setProduct(125);
        assertTrue(AggregationSwitch.isAggregationEnabled());
        pushSwitch(1);
        assertFalse(AggregationSwitch.isAggregationEnabled());
    }

    @Test
    public void otherProductsAreOffWithoutConfigAndFollowALoadedOne() {
        VariantCodesTest.setProduct(130);
        assertFalse(AggregationSwitch.isAggregationEnabled());
        pushSwitch(2);
        assertTrue(AggregationSwitch.isAggregationEnabled());
    }
}

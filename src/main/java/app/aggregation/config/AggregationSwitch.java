/*
 * Decides whether the aggregation platform is on by reading the "switch" key of the
 * "cm_aggregation_platform_switch" section from the config that AggregationManager holds. A value
 * of 2 means enabled. Four product ids default to 2, so they count as on when no config is loaded;
 * all other products default to 1.
 */
package app.aggregation.config;

import app.aggregation.AggregationConfig;
import app.codes.AggregationManager;
import app.device.ProductIdHelper;

public class AggregationSwitch {
    
    public static boolean isAggregationEnabled(){
        if (ProductIdHelper.isProduct125()
                || ProductIdHelper.isProduct120()
                || ProductIdHelper.isProduct118()
                || ProductIdHelper.isProduct122()) {
            return getSwitchValue(2) == 2;
        }
        return getSwitchValue(1) == 2;
    }

    public static int getSwitchValue(final int defaultValue) {
        int result = defaultValue;
        AggregationConfig aggregationConfig
                = AggregationManager.getInstance().getConfig();
        // With no config loaded, the caller's default is returned unchanged.
        if (aggregationConfig != null) {
            result = aggregationConfig.getValue(1,
                    "cm_aggregation_platform_switch",
                    "switch",
                    result);
        }
        return result;
    }
    
}

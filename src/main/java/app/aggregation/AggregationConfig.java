/*
 * Reads integer values of the aggregation settings straight from the cloud-config store, and falls
 * back to the given default.
 */
package app.aggregation;

import cloud.config.CloudConfigHelper;

/**
 * The loaded aggregation config, read from the cloud-config store.
 */
public class AggregationConfig {

    public int getValue(int function, String section, String key, int defValue) {
        return CloudConfigHelper.getIntValue(function, section, key, defValue);
    }
}

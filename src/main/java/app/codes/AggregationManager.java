/*
 * Hands out one shared manager whose config exists only while the cloud store holds function 1.
 */
package app.codes;

import app.aggregation.AggregationConfig;
import cloud.config.CloudConfigHelper;

/**
 * Holds the aggregation config (cloud function 1) once the server has pushed one.
 */
public class AggregationManager {

    public static final AggregationManager instance = new AggregationManager();

    public static AggregationManager getInstance() {
        return instance;
    }

    /** Null until a config for the aggregation function is in the cloud store. */
    public AggregationConfig getConfig() {
        // Each call builds a new, stateless config object; values are read from the store when
        // asked for, so nothing is cached here.
        return CloudConfigHelper.hasFunction(1) ? new AggregationConfig() : null;
    }
}

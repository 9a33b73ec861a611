/*
 * Checks the plain edition: the flags fixed when FeatureConfigurator loads, the shared instance,
 * and a status JSON keyed exactly as the class writes it and read from the flags at each call.
 */
package com.calvodex.servicedesk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * The plain edition (servicedesk.edition unset). Surefire runs each test class in its own JVM, so
 * the static block runs here under this edition only.
 */
class FeatureConfiguratorTest {

    static {
        // Runs before any test touches FeatureConfigurator, so its flags load with the property
        // unset, even if the launching command set one.
        System.clearProperty("servicedesk.edition");
    }

    @Test
    void plainEditionFlagsAtLoad() {
        assertTrue(FeatureConfigurator.IS_FEATURE2_ENABLED);
        assertFalse(FeatureConfigurator.IS_ACCOUNT_CI_ADDITIONAL_ENABLED);
        assertFalse(FeatureConfigurator.IS_ACCOUNT_ROLE_ENABLED);
    }

    @Test
    void getInstanceGivesOneSharedInstance() throws Exception {
        assertSame(FeatureConfigurator.getInstance(), FeatureConfigurator.getInstance());
    }

    @Test
    void featuresStatusKeysAsWrittenWithoutEditionKeys() throws Exception {
        JSONObject status = FeatureConfigurator.getInstance().getFeaturesStatus();
        // The plain edition gives 51 keys; MSP and SCP each add two, for 53.
        assertEquals(51, status.length());
        assertEquals(FeatureConfigurator.IS_OLA_ENABLED, status.getBoolean("old_enabled"));
        assertEquals(FeatureConfigurator.IS_CUSTOMIZE_CATALOG_LAYOUT, status.getBoolean("custiomize_catalog_layout"));
        assertEquals(FeatureConfigurator.IS_HELPCARD_VISIBLE_IN_UI, status.getBoolean("is_helpcard_enabled"));
        assertFalse(status.has("is_requesters_advisory_enabled"));
        assertFalse(status.has("is_worklog_count_enabled"));
    }

    @Test
    void featuresStatusReadsFlagsAtEachCallAndIsACopy() throws Exception {
        boolean loaded = FeatureConfigurator.IS_OLA_ENABLED;
        try {
            // Flipping the static field shows that getFeaturesStatus reads it on each call, not a
            // value cached at load.
            FeatureConfigurator.IS_OLA_ENABLED = !loaded;
            JSONObject status = FeatureConfigurator.getInstance().getFeaturesStatus();
            assertEquals(!loaded, status.getBoolean("old_enabled"));

            // Writing to the returned object must not reach the static flag.
            status.put("old_enabled", loaded);
            assertEquals(!loaded, FeatureConfigurator.IS_OLA_ENABLED);
        } finally {
            // Restores the load-time value so other tests that compare the JSON with the flags
            // stay valid.
            FeatureConfigurator.IS_OLA_ENABLED = loaded;
        }
    }
}

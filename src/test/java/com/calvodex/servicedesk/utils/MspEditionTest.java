/*
 * Under MSP, checks which load-time flags change from the plain edition and that the status JSON
 * gains two edition-only keys whose values match their flags.
 */
package com.calvodex.servicedesk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** The MSP edition, in its own JVM (see FeatureConfiguratorTest). */
class MspEditionTest {

    static {
        // Must come before FeatureConfigurator's first load, since its flags are fixed then.
        System.setProperty("servicedesk.edition", "MSP");
    }

    @Test
    void mspFlagsAtLoadAndEditionKeys() throws Exception {
        assertFalse(FeatureConfigurator.IS_FEATURE2_ENABLED);
        assertTrue(FeatureConfigurator.IS_ACCOUNT_CI_ADDITIONAL_ENABLED);
        assertFalse(FeatureConfigurator.IS_ACCOUNT_ROLE_ENABLED);

        JSONObject status = FeatureConfigurator.getInstance().getFeaturesStatus();
        // The 51 plain keys plus the two edition-only ones.
        assertEquals(53, status.length());
        assertEquals(FeatureConfigurator.IS_REQUESTERS_ADVISORY_ENABLED, status.getBoolean("is_requesters_advisory_enabled"));
        assertEquals(FeatureConfigurator.IS_WORKLOG_COUNT_ENABLED, status.getBoolean("is_worklog_count_enabled"));
    }
}

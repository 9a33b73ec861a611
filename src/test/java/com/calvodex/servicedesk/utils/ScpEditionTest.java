/*
 * Under SCP, checks that only the account role flag is on among the three, and that the two
 * edition-only keys appear in the status JSON.
 */
package com.calvodex.servicedesk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** The SCP edition, in its own JVM (see FeatureConfiguratorTest). */
class ScpEditionTest {

    static {
        // In the stub, SCP makes isMSPOrSCP true but isMSPLicense false.
        System.setProperty("servicedesk.edition", "SCP");
    }

    @Test
    void scpFlagsAtLoadAndEditionKeys() throws Exception {
        assertFalse(FeatureConfigurator.IS_FEATURE2_ENABLED);
        assertFalse(FeatureConfigurator.IS_ACCOUNT_CI_ADDITIONAL_ENABLED);
        assertTrue(FeatureConfigurator.IS_ACCOUNT_ROLE_ENABLED);

        JSONObject status = FeatureConfigurator.getInstance().getFeaturesStatus();
        assertEquals(53, status.length());
        // Only presence is checked here, not values.
        assertTrue(status.has("is_requesters_advisory_enabled"));
        assertTrue(status.has("is_worklog_count_enabled"));
    }
}

// Stand-in for the host server's edition lookup, which no registry serves. It is not the real
// class: it holds only the two members FeatureConfigurator calls, and reads the edition from the
// system property servicedesk.edition at every call.
package com.adventnet.servicedesk.utils;

/**
 * Edition lookup. MSP makes both methods true; SCP makes only isMSPOrSCP true; an unset property
 * or any other value makes both false (the plain edition).
 */
public class ServiceDeskUtil {

    private static final String EDITION_PROPERTY = "servicedesk.edition";

    public static boolean isMSPOrSCP() {
        return isMSPLicense() || "SCP".equals(System.getProperty(EDITION_PROPERTY));
    }

    public static boolean isMSPLicense() {
        return "MSP".equals(System.getProperty(EDITION_PROPERTY));
    }
}

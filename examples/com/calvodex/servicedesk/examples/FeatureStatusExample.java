/*
 * Loads FeatureConfigurator under whatever edition the JVM was started with and prints its feature
 * status as JSON, indented two spaces.
 */
package com.calvodex.servicedesk.examples;

import com.calvodex.servicedesk.utils.FeatureConfigurator;

/**
 * Prints the feature status JSON for the edition named by the system property servicedesk.edition
 * (MSP, SCP, or unset for the plain edition).
 */
public class FeatureStatusExample {

    public static void main(String[] args) throws Exception {
        System.out.println(FeatureConfigurator.getInstance().getFeaturesStatus().toString(2));
    }
}

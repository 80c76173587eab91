/*
 * Holds one shared instance and three string constants for banner, interstitial and rewarded
 * interstitial ad unit ids; the private constructor blocks other instances.
 */
package com.talrimex.jobs.ads;

public final class AdUnitIds {

    public static final AdUnitIds INSTANCE = new AdUnitIds();

    public static final String DEFAULT_BANNER_AD = "YOUR_BANNER_AD_UNIT_ID";
    public static final String DEFAULT_INTERSTITIAL_AD = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String DEFAULT_REWARDED_INTERSTITIAL_AD = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";

    // Private Constructor
    private AdUnitIds() {
    }
}

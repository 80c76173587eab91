/*
 * Configures BaseJobsActivity with category filter 1 and the key strings bannerAdIdGovt and
 * interstitialAdIdGovt. Each override returns its final field, so the values are fixed for every
 * instance.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class GovtJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 1;
    private final String bannerAdUnitKey = "bannerAdIdGovt";
    private final String interstitialAdUnitKey = "interstitialAdIdGovt";

    @Override
    public int getCategoryFilter() {
        return this.categoryFilter;
    }

    @Override
    public String getBannerAdUnitKey() {
        return this.bannerAdUnitKey;
    }

    @Override
    public String getInterstitialAdUnitKey() {
        return this.interstitialAdUnitKey;
    }
}

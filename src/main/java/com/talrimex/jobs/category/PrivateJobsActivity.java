/*
 * Configures BaseJobsActivity with category filter 2 and the key strings bannerAdIdPrivate and
 * interstitialAdIdPrivate. Each override returns its final field, so the values are fixed for
 * every instance.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class PrivateJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 2;
    private final String bannerAdUnitKey = "bannerAdIdPrivate";
    private final String interstitialAdUnitKey = "interstitialAdIdPrivate";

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

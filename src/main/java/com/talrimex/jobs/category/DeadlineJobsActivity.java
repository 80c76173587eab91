/*
 * Configures BaseJobsActivity with category filter 7 and the key strings bannerAdIdDefence and
 * interstitialAdIdDefence. Each override returns its final field unchanged, so the values are
 * fixed for every instance.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class DeadlineJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 7;
    private final String bannerAdUnitKey = "bannerAdIdDefence";
    private final String interstitialAdUnitKey = "interstitialAdIdDefence";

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

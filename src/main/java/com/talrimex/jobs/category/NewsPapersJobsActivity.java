/*
 * Configures BaseJobsActivity with category filter 6 and the key strings bannerAdIdDefence and
 * interstitialAdIdDefence. Each override returns a final field, so the values never vary between
 * instances.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class NewsPapersJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 6;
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

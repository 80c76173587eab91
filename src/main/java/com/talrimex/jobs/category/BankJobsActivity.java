/*
 * Configures BaseJobsActivity with category filter 4 and the key strings bannerAdIdBank and
 * interstitialAdIdBank. Each override returns its final field, so the values are fixed for every
 * instance.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class BankJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 4;
    private final String bannerAdUnitKey = "bannerAdIdBank";
    private final String interstitialAdUnitKey = "interstitialAdIdBank";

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

/*
 * Configures BaseJobsActivity with category filter 3 and the key strings bannerAdIdEducation and
 * interstitialAdIdEducation. Each override returns its final field, so the values are fixed for
 * every instance.
 */
package com.talrimex.jobs.category;

import com.talrimex.jobs.basejobs.BaseJobsActivity;

public final class EducationJobsActivity extends BaseJobsActivity {
    private final int categoryFilter = 3;
    private final String bannerAdUnitKey = "bannerAdIdEducation";
    private final String interstitialAdUnitKey = "interstitialAdIdEducation";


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

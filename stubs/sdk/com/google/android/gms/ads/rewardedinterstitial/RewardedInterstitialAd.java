// Stand-in for Google Mobile Ads' rewarded interstitial (the ad service is not rebuilt here): it
// loads asynchronously on the main looper; show() grants the reward at once, then the ad closes.
// An ad shows once: a second show() fails and grants nothing.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    private final String adUnitId;
    private boolean shown;

    private RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        MobileAds.deliverLater(() -> callback.onAdLoaded(new RewardedInterstitialAd(adUnitId)));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            Log.d("RewardedInterstitialAd", "rewarded interstitial refused, already shown: " + adUnitId);
            return;
        }
        shown = true;
        Log.d("RewardedInterstitialAd", "rewarded interstitial shown: " + adUnitId);
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
    }
}

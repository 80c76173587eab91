package com.talrimex.jobs.ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.talrimex.jobs.helper.getAdUnitId

/**
 * Holds at most one banner view and one interstitial. Each new load replaces the reference it
 * keeps.
 */
class AdMobManager(private val context: Context) {

    private var interstitialAd: InterstitialAd? = null
    private var bannerAdView: AdView? = null

    // --- PUBLIC METHODS ---

    /**
     * Loads a new banner ad and displays it in the provided container.
     */
    fun loadBannerAd(adContainer: FrameLayout, adUnitKey: String) {
        // Look up the ad unit id for the key, falling back to the default banner unit.
        val adUnitId = getAdUnitId(context, adUnitKey, AdUnitIds.DEFAULT_BANNER_AD)

        val adView = AdView(context).apply {
            // Use an adaptive banner size that fits the current screen width.
            setAdSize(getAdaptiveBannerSize(context))
            this.adUnitId = adUnitId
            adListener = object : AdListener() {
                // The cast holds because the view was added to a FrameLayout without explicit
                // params before loadAd ran, so it received FrameLayout.LayoutParams.
                override fun onAdLoaded() {
                    Log.d("AdMobManager", "Banner Ad Loaded.")
                    // Center the banner horizontally inside its container
                    (this@apply.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e("AdMobManager", "Banner Ad Failed: ${error.message}")
                }
            }
        }

        // The banner being replaced is destroyed, so its ad and listener are released.
        destroyBannerAd()
        this.bannerAdView = adView
        // Clearing the container first keeps repeated calls from stacking banners in it.
        adContainer.removeAllViews()
        adContainer.addView(this.bannerAdView)
        // The load starts only after the view is attached, so layoutParams exist when onAdLoaded
        // fires.
        this.bannerAdView?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Destroys the current banner ad view.
     */
    fun destroyBannerAd() {
        bannerAdView?.destroy()
        // After the reference is dropped, pauseBannerAd and resumeBannerAd become no-ops that
        // return null.
        bannerAdView = null
    }

    // --- INTERSTITIAL AD METHODS ---

    fun loadInterstitialAd(adUnitKey: String) {
        val adUnitId = getAdUnitId(context, adUnitKey, AdUnitIds.DEFAULT_INTERSTITIAL_AD)
        // Loading is asynchronous. A success overwrites any interstitial already held, and a
        // failure clears it.
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                Log.d("AdMobManager", "Interstitial Ad Loaded for $adUnitKey")
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
                Log.e("AdMobManager", "Interstitial Ad Failed ($adUnitKey): Code ${adError.code}, ${adError.message}")
            }
        })
    }

    fun showInterstitialAd(activity: Activity, adUnitKey: String, onComplete: () -> Unit) {
        if (interstitialAd != null) {
            // The callback is set before show() so that dismissal and show failure are both
            // caught.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // An interstitial shows only once, so it is cleared before the next one is
                    // requested.
                    interstitialAd = null
                    loadInterstitialAd(adUnitKey) // Preload the next ad
                    onComplete()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    onComplete()
                }
            }
            interstitialAd?.show(activity)
        } else {
            // onComplete runs on every path: after dismissal, after a failed show, or at once when
            // nothing is loaded.
            onComplete()
        }
    }

    /**
     * True only between a successful load and the ad's dismissal or failure to show.
     */
    fun isInterstitialAdLoaded(): Boolean {
        return interstitialAd != null
    }


    // --- PRIVATE HELPER FUNCTIONS ---

    /**
     * Calculates the best adaptive banner size for the current device orientation and screen width.
     */
    private fun getAdaptiveBannerSize(context: Context): AdSize {
        val displayMetrics = context.resources?.displayMetrics ?: DisplayMetrics()
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the current window bounds are used, falling back to the display
            // width if the service is unavailable.
            val windowMetrics = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.currentWindowMetrics
            windowMetrics?.bounds?.width() ?: displayMetrics.widthPixels
        } else {
            displayMetrics.widthPixels
        }
        // Converts pixels to dp, truncating. For example, 1080px at density 2.75 gives 392dp.
        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Pauses the currently loaded banner ad.
     */
    fun pauseBannerAd(): Unit? = bannerAdView?.pause()

    /**
     * Resumes a previously paused banner ad.
     */
    fun resumeBannerAd(): Unit? = bannerAdView?.resume()
}

// Stand-in for Google Mobile Ads' MobileAds (the ad SDK is not rebuilt here): initialisation
// completes asynchronously on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** How long a stand-in ad takes to load, in milliseconds of the main looper's clock. */
    public static final long LOAD_MILLIS = 500;

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Stand-in only: runs a load's result on the main looper once the load time has passed. */
    public static void deliverLater(Runnable result) {
        new Handler(Looper.getMainLooper()).postDelayed(result, LOAD_MILLIS);
    }
}

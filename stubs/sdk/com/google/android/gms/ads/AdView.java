// Stand-in for Google Mobile Ads' banner view (the ad service is not rebuilt here): a plain
// placeholder view that loads asynchronously on the main looper and logs its lifecycle.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private static final String TAG = "AdView";
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike Google Mobile Ads, which throws when the size or unit ID is unset, this checks
     * neither, never fails, and after LOAD_MILLIS adds a grey "Ad" text.
     */
    public void loadAd(AdRequest request) {
        MobileAds.deliverLater(() -> {
            if (destroyed) {
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams((int) (adSize.getWidth() * density),
                    (int) (adSize.getHeight() * density)));
            Log.d(TAG, "banner loaded: " + adUnitId);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {
        Log.d(TAG, "banner paused: " + adUnitId);
    }

    public void resume() {
        Log.d(TAG, "banner resumed: " + adUnitId);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        Log.d(TAG, "banner destroyed: " + adUnitId);
    }
}

/*
 * Forwards the ads SDK's initialization-complete status to MyApplication.onAdsInitialized once
 * setup finishes.
 */
package com.talrimex.jobs;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MyApplication.onAdsInitialized(status);
    }
}

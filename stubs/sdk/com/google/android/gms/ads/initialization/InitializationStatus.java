// Stand-in for Google Mobile Ads' initialisation status: carries nothing the app reads.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

package com.iab.omid.library.applovin.utils;

import J0.j_2;
import J0.k_2;

import K0.u_2;
import K0.w_2;

import android.webkit.WebView;

import java.util.Set;

public class WebMessageListenerHelper {
    public void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, j_2 listener) {
        k_2.a(webView, jsObjectName, allowedOriginRules, listener);
    }

    public void removeWebMessageListener(WebView webView, String jsObjectName) {
        int unused = k_2.a;
        // When this check returns false, removal throws UnsupportedOperationException, so callers
        // must be ready for it on unsupported WebView builds.
        if (!u_2.f.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        w_2.a_5.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}

/*
 * Wraps the androidx WebViewCompat calls that attach or detach a named JavaScript message listener
 * on a WebView. Removal first checks the WEB_MESSAGE_LISTENER feature and throws
 * UnsupportedOperationException when the current WebView lacks it.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.Set;

public class WebMessageListenerHelper {
    public void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebViewCompat.WebMessageListener listener) {
        // allowedOriginRules limits which page origins can post messages to the listener under
        // jsObjectName.
        WebViewCompat.addWebMessageListener(webView, jsObjectName, allowedOriginRules, listener);
    }

    public void removeWebMessageListener(WebView webView, String jsObjectName) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewCompat.removeWebMessageListener(webView, jsObjectName);
    }
}

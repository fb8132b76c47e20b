// Stand-in for Tencent X5's WebViewClient (not served by any registry): the callbacks the app overrides; X5 WebView relays them.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}

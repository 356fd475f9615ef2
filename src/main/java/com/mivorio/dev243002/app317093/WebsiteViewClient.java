/*
 * Returning false lets the WebView load the link itself. Returning true tells it the link was
 * handled, here by starting a VIEW intent so that an app for that scheme can open it.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file pages in the WebView and hands links of any other scheme (mailto:,
 * tel:, market:) to the system.
 */
final class WebsiteViewClient extends WebViewClient {

    final Activity activity;

    WebsiteViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}

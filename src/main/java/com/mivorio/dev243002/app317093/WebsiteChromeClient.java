/*
 * Passes the WebView's load progress to Website191351. Values under 100 set showProgress and call
 * showLoading, and 100 clears it and calls hideLoading, so 30 shows the spinner and 100 hides it.
 */
package com.mivorio.dev243002.app317093;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on Website191351's refresh item while a page loads.
 */
final class WebsiteChromeClient extends WebChromeClient {

    final Website191351 activity;

    WebsiteChromeClient(Website191351 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The flag lets a menu made during the load show the spinner too.
        this.activity.showProgress = newProgress < 100;
        if (this.activity.showProgress) {
            this.activity.showLoading();
        } else {
            this.activity.hideLoading();
        }
    }
}

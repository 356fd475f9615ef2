/*
 * Passes the WebView's load progress to the screen: any value under 100 shows the spinner and 100
 * hides it, so 30 shows it, 100 hides it and a later 10 shows it again.
 */
package com.mivorio.dev243002.app317093;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on Website191349's refresh item while a page loads.
 */
final class Website191349ChromeClient extends WebChromeClient {

    final Website191349 activity;

    Website191349ChromeClient(Website191349 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The flag lets a menu made during the load show the spinner too.
        this.activity.showProgressOnMenu = newProgress < 100;
        if (this.activity.showProgressOnMenu) {
            this.activity.showProgress();
        } else {
            this.activity.hideProgress();
        }
    }
}

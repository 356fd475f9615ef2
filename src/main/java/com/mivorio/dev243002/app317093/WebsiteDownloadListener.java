/*
 * Turns every download the WebView reports into a VIEW intent on its URL, leaving the handling to
 * whichever app the system picks. The user agent, content disposition, MIME type and length are
 * ignored.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that the WebView can't show to the system.
 */
final class WebsiteDownloadListener implements DownloadListener {

    final Activity activity;

    WebsiteDownloadListener(Activity activity) {
        this.activity = activity;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

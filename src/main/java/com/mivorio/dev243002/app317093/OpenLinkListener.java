/*
 * Click listener that starts a VIEW intent for one fixed web address through the held context,
 * ignoring which view was clicked, and lets the system choose the app.
 */
package com.mivorio.dev243002.app317093;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the studio link that the About dialog shows.
 */
final class OpenLinkListener implements View.OnClickListener {

    final Context context;

    OpenLinkListener(Context context) {
        this.context = context;
    }

    public final void onClick(View view) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://profiles.example/sample-studio")));
    }
}

/*
 * Dialog button listener that cancels the dialog, which fires any cancel listener, and then
 * finishes the held activity, so one tap closes both.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancels the dialog and finishes the activity.
 */
final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.finish();
    }
}

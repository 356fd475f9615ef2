/*
 * Dialog button listener that starts EulaAcceptTask to store the acceptance in the background,
 * then dismisses the dialog at once without waiting.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.content.DialogInterface;

final class AcceptEulaListener implements DialogInterface.OnClickListener {
    final Activity activity;

    AcceptEulaListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new EulaAcceptTask(this.activity).execute();
        dialog.dismiss();
    }
}

/*
 * Checks the default shared preferences on every screen start and shows the licence dialog while
 * accepted_eula is false. A missing key counts as not accepted, so a fresh install always sees it.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

/**
 * Runs on every screen's start: shows the licence agreement until it is accepted.
 */
final class StartupHelper {

    static void init(Activity activity) {
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("accepted_eula", false)) {
            new AlertDialog.Builder(activity).
                    setTitle(R.string.eula_title).
                    setMessage(R.string.eula_text).
                    setPositiveButton(R.string.eula_accept, new AcceptEulaListener(activity)).
                    setNegativeButton(R.string.eula_decline, new FinishOnClickListener(activity)).
                    show();
        }
    }
}

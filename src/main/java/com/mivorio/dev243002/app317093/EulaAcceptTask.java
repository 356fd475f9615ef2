/*
 * Stores EULA acceptance by writing accepted_eula as true into the default shared preferences on a
 * background thread. AcceptEulaListener's click therefore never blocks the UI thread on the
 * synchronous commit.
 */
package com.mivorio.dev243002.app317093;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

final class EulaAcceptTask extends AsyncTask<Void, Void, Void> {

    final Context context;

    EulaAcceptTask(Context context) {
        this.context = context;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prefs.edit().putBoolean("accepted_eula", true).commit();
        return null;
    }
}

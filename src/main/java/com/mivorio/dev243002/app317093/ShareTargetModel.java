/*
 * Holds, for each history name, the last share intent and the apps resolved for it, so that a menu
 * item's id can later be turned into an intent aimed at one app. setIntent must run before
 * chooseIntent can return anything. Every provider using the same name reads and overwrites the
 * same model.
 */
package com.mivorio.dev243002.app317093;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent and the apps that take it, one model for each share history name.
 */
final class ShareTargetModel {

    /**
     * Entries are added on first use and never removed, so a model lives as long as the process.
     */
    private static final Map<String, ShareTargetModel> MODELS = new HashMap<String, ShareTargetModel>();

    private Intent intent;

    /**
     * The activities that resolve the intent; an activity's index is its menu item's id.
     */
    List<ResolveInfo> activities = new ArrayList<ResolveInfo>();

    /**
     * Returns the one model for that name, made on first use. The model keeps nothing of the
     * context.
     */
    static ShareTargetModel get(Context context, String historyFileName) {
        ShareTargetModel model = MODELS.get(historyFileName);
        if (model == null) {
            model = new ShareTargetModel();
            MODELS.put(historyFileName, model);
        }
        return model;
    }

    /**
     * Holds the intent with the activities that the package manager found for it.
     */
    void setIntent(Intent intent, List<ResolveInfo> activities) {
        this.intent = intent;
        this.activities = activities;
    }

    /**
     * Returns a copy of the intent aimed at the activity with that index, or null when there is none.
     */
    Intent chooseIntent(int index) {
        // Out-of-range ids return null: after a refresh down to one app, id 1 no longer has a
        // target.
        if (this.intent == null || index < 0 || index >= this.activities.size()) {
            return null;
        }
        final ActivityInfo target = this.activities.get(index).activityInfo;
        // The stored intent is copied so it keeps no component of its own.
        final Intent chosen = new Intent(this.intent);
        chosen.setComponent(new ComponentName(target.packageName, target.name));
        return chosen;
    }
}

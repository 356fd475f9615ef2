/*
 * Static state that every screen updates from its lifecycle callbacks, so one counter and one set
 * of references are shared across all screens. Each start must be matched by a stop for
 * startedScreens to return to its earlier value. Resume sets the front screen, pause clears it,
 * and destroy drops the Back reference.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;

/**
 * Keeps the app's session in memory: it runs from the first screen's start to the last screen's
 * stop, and follows which screen is in front and which one the user left with Back.
 */
final class SessionHelper {

    /**
     * Screens started and not yet stopped; the session is open while this is above 0.
     */
    static int startedScreens;

    /**
     * The screen in front, null while none is resumed.
     */
    static Activity frontScreen;

    /**
     * True from the moment the front screen starts to pause until it has paused.
     */
    static boolean pausing;

    /**
     * The screen the user left with Back, until it is destroyed.
     */
    static Activity leftWithBack;

    static void backPressed(Activity activity) {
        leftWithBack = activity;
    }

    static void activityStarted() {
        startedScreens++;
    }

    static void activityResumed(Activity activity) {
        frontScreen = activity;
        pausing = false;
    }

    static void activityPausing() {
        pausing = true;
    }

    static void activityPaused() {
        frontScreen = null;
        pausing = false;
    }

    static void activityStopped() {
        startedScreens--;
    }

    static void activityDestroyed() {
        leftWithBack = null;
    }
}

package com.mivorio.dev243002.app317093;

/**
 * Defines the types of Android application stores.
 */
public enum AppStore {

    /**
     * Standard Google Play store for Android.
     */
    GOOGLE_PLAY(0),
    /**
     * Amazon App store for Android.
     */
    AMAZON_APP_STORE(1),
    /**
     * Samsung app store for Android.
     */
    SAMSUNG_APP_STORE(2);
    /**
     * Codes are fixed per constant: 0, 1, 2.
     */
    private final int code;

    private AppStore(int code) {
        this.code = code;
    }

    /**
     * Returns the first store whose code is 0, or Google Play if there is none.
     */
    public static AppStore detectStore() {
        final AppStore result;
        // GOOGLE_PLAY's code is 0, so it is always returned. The order of checks decides which
        // store wins.
        if (GOOGLE_PLAY.code == 0) {
            result = GOOGLE_PLAY;
        } else {
            if (AMAZON_APP_STORE.code == 0) {
                result = AMAZON_APP_STORE;
            } else {
                if (SAMSUNG_APP_STORE.code == 0) {
                    result = SAMSUNG_APP_STORE;
                } else {
                    result = GOOGLE_PLAY;
                }
            }
        }
        return result;
    }
}

/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState through its parcel constructor and
 * sizes arrays of it for the platform's unparceling.
 */
package com.mivorio.dev243002.app317093;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

    SavedStateCreator() {
    }

    public final SlidingPanel.SavedState createFromParcel(Parcel in) {
        return new SlidingPanel.SavedState(in);
    }

    public final SlidingPanel.SavedState[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}

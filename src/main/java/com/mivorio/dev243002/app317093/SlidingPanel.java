/*
 * A LinearLayout that listens to its own clicks: a tap marks it hidden and starts a slide-down.
 * The hidden flag is carried through the saved instance state, so a restored panel goes straight
 * to GONE.
 */
package com.mivorio.dev243002.app317093;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel at the bottom of a web screen; a tap slides it out of view, and it stays hidden when
 * the screen is recreated.
 */
public final class SlidingPanel extends LinearLayout implements View.OnClickListener {

    /**
     * Only set to true here; nothing in the panel sets it back.
     */
    boolean hidden;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public final void onClick(View view) {
        this.hidden = true;
        // From 0 to 1 of its own height on the y axis only: a 200 px panel moves down 200 px, out
        // past its bottom edge.
        final Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slideOut.setDuration(300);
        // The listener sets GONE when the slide ends.
        slideOut.setAnimationListener(new PanelAnimationListener(this));
        startAnimation(slideOut);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wrapping the superclass state keeps LinearLayout's own saved state alongside the flag.
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.hidden = this.hidden;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.hidden = savedState.hidden;
        // Restoring skips the animation and hides the panel at once.
        if (this.hidden) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Carries whether the panel is hidden.
     */
    static final class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        boolean hidden;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Reads must follow the order writeToParcel used: the superclass data first, then the
            // int.
            this.hidden = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.hidden ? 1 : 0);
        }
    }
}

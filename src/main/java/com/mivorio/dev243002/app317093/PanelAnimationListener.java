/*
 * Animation listener that sets the held SlidingPanel to GONE once its animation ends. The panel
 * then stops taking layout space after it slides out. The start and repeat callbacks do nothing.
 */
package com.mivorio.dev243002.app317093;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel when the animation completes.
 */
final class PanelAnimationListener implements Animation.AnimationListener {

    final SlidingPanel panel;

    PanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        this.panel.setVisibility(View.GONE);
    }
}

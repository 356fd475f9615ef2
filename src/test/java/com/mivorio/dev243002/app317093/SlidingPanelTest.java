/*
 * Robolectric test that taps the sliding panel on a real screen, saves the screen's state, and
 * passes it through a Parcel. It then starts a fresh screen from that state and checks that the
 * panel stays hidden.
 */
package com.mivorio.dev243002.app317093;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void tapSlidesThePanelOutAndItStaysHiddenAfterRecreation() {
        final ActivityController<Website191349> controller = Robolectric.buildActivity(Website191349.class).setup();
        final View panel = controller.get().findViewById(R.id.sliding_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        // A second of idle time lets the 300 ms slide finish, so the panel ends up GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // The saved state goes through a Parcel, as it does when Android keeps it for a later start.
        final Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved);
        final Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The Parcel must be rewound before reading, or the read starts past the data.
        parcel.setDataPosition(0);
        // The test class loader lets the panel's SavedState be found when the bundle is read.
        final Bundle restored = parcel.readBundle(getClass().getClassLoader());
        final Website191349 recreated = Robolectric.buildActivity(Website191349.class).setup(restored).get();
        assertEquals(View.GONE, recreated.findViewById(R.id.sliding_panel).getVisibility());
    }
}

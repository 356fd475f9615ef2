/*
 * Robolectric tests that drive real screens through setup, then click menu items and dialog
 * buttons. They read dialogs, started intents and shared preferences to check the About dialog,
 * the licence flow and the share submenu. Each test builds its own screen, and Robolectric gives
 * each test fresh preferences, so the licence shows again in every test until it is accepted.
 */
package com.mivorio.dev243002.app317093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The About dialog, the licence agreement and Share, each through a real screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {

    @Test
    public void aboutItemOpensTheAboutDialog() {
        final Website191348 screen = Robolectric.buildActivity(Website191348.class).setup().get();
        // clickMenuItem returns whether the screen handled the item, which
        // ActionBarHelper.handleMenuItem reports as true for About.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About " + screen.getString(R.string.app_name), shadowOf((AlertDialog) dialog).getTitle());
        assertEquals("Version 1.0", text(dialog, R.id.app_version));
        assertEquals("Build 4.0.6/296", text(dialog, R.id.build_version));
        assertEquals("Copyright 2014", text(dialog, R.id.copyright));
        assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
        // Clicking the logo should start the link intent, which the shadow records instead of
        // launching.
        dialog.findViewById(R.id.mivorio_logo).performClick();
        final Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://profiles.example/sample-studio", link.getDataString());
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void licenceShowsUntilAcceptedAndAcceptIsStored() {
        // AsyncTask work is held in this executor, so the dialog can be checked closed before the
        // stored flag is written; runAll then runs that work.
        final PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        final Website191350 screen = Robolectric.buildActivity(Website191350.class).setup().get();
        final AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        assertEquals(screen.getString(R.string.eula_title), shadowOf(eula).getTitle());
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's dismissal run before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(eula.isShowing());
        background.runAll();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("accepted_eula", false));
        // A second screen starting after acceptance shows no new licence: the latest dialog is
        // still the one that was accepted.
        Robolectric.buildActivity(Website191351.class).setup();
        assertSame(eula, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void declineClosesTheLicenceAndTheScreen() {
        final Website191347 screen = Robolectric.buildActivity(Website191347.class).setup().get();
        final AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        eula.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(eula.isShowing());
        // Decline finishes the screen and leaves the flag unset, so the next start asks again.
        assertTrue(screen.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("accepted_eula", false));
    }

    @Test
    public void shareSubmenuListsTheAppsAndStartsTheChosenOne() {
        final Website191347 screen = Robolectric.buildActivity(Website191347.class).setup().get();
        // This intent matches the one the provider builds, SEND with text/plain, so the registered
        // apps resolve for it.
        final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registration order becomes the list order, so Mail gets id 0 and Notes id 1.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(share, target("com.example.mail", "Mail"));
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(share, target("com.example.notes", "Notes"));
        final MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        // Performing the share item prepares its submenu through the provider.
        menu.performIdentifierAction(R.id.share, 0);
        final SubMenu apps = menu.findItem(R.id.share).getSubMenu();
        assertEquals(2, apps.size());
        assertEquals("Mail", apps.getItem(0).getTitle().toString());
        assertEquals("Notes", apps.getItem(1).getTitle().toString());

        // Id 1 picks Notes, whose component is its package plus .Share, as built by target.
        assertTrue(apps.performIdentifierAction(1, 0));
        final Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Share"), started.getComponent());
        assertEquals(screen.getString(R.string.app_name), started.getStringExtra(Intent.EXTRA_TEXT));

        // Notes goes away and another Share menu refreshes the shared model while this submenu
        // still lists it: its item starts nothing, and the click is still handled.
        shadowOf(screen.getPackageManager()).removeResolveInfosForIntent(share, "com.example.notes");
        final MenuBuilder otherMenu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(otherMenu);
        otherMenu.performIdentifierAction(R.id.share, 0);
        // The shared model now holds only Mail, so id 1 of the older submenu is out of range.
        assertEquals(1, otherMenu.findItem(R.id.share).getSubMenu().size());
        assertTrue(apps.performIdentifierAction(1, 0));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Builds a resolve result with a fixed label and an activity named after its package plus
     * .Share. The label feeds the submenu titles, and the two names form the started component.
     */
    static ResolveInfo target(String packageName, String label) {
        final ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }
}

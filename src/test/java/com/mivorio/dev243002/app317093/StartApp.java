/*
 * Builds an intent for the launcher screen or the named one, and adds the page extra when it is
 * set. It starts the screen through every lifecycle step, then prints the title, the last loaded
 * page, the menu item titles and the title of any alert dialog still showing.
 */
package com.mivorio.dev243002.app317093;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen shows; it asserts
 * nothing and is left out of the test run. The launcher screen, or -Dscreen=Website1913NN, with
 * -Dpage=/x.html as its NAVIGATION_PAGE when given (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        final String packageName = RuntimeEnvironment.getApplication().getPackageName();
        final String screen = System.getProperty("screen");
        // With -Dscreen=Website191349 the class name becomes the package, a dot and Website191349.
        final Intent intent = screen == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName)
                : new Intent().setClassName(packageName, packageName + "." + screen);
        if (System.getProperty("page") != null) {
            intent.putExtra("com.mivorio.dev243002.app317093.NAVIGATION_PAGE", System.getProperty("page"));
        }
        // The screen class is loaded from the intent's component, so both ways of picking a screen
        // end the same way; the cast assumes it is a SherlockActivity.
        final Class<SherlockActivity> screenClass = (Class<SherlockActivity>) Class.forName(intent.getComponent().getClassName());
        // create, start, resume and visible, as Android does.
        final SherlockActivity activity = Robolectric.buildActivity(screenClass, intent).setup().get();
        // Idling the main looper runs work posted during startup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("screen: " + screenClass.getSimpleName());
        System.out.println("action bar title: " + activity.getSupportActionBar().getTitle());
        System.out.println("page: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        // A fresh menu is filled by the screen's own onCreateOptionsMenu, as it is for the action
        // bar.
        final MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu item: " + menu.getItem(i).getTitle());
        }
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may be null or a dismissed dialog; the check prints only an AlertDialog
        // that is still showing.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle());
        }
    }
}

/*
 * Static helpers that the screens call to set up their action bar. A screen reads its theme id
 * with getThemeId and turns on the icon and title with setupActionBar. It then passes the theme id
 * to styleActionBar or updateActionBar, which copy the theme's bar background onto the bar.
 * handleMenuItem is a shared menu step: a screen can call it first and go on with its own items
 * when it returns false.
 */
package com.mivorio.dev243002.app317093;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bar from the theme that the manifest gives them, and handles the
 * menu items that every screen shares.
 */
final class ActionBarHelper {

    /**
     * Returns the screen's theme as the manifest declares it: its own, else the application's.
     */
    static int getThemeId(Activity activity) {
        try {
            // getThemeResource gives the activity's own theme, or the application's when the
            // activity declares none, so the catch branch only runs when the component can't be
            // found.
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return activity.getApplicationInfo().theme;
        }
    }

    /**
     * Shows the app icon and the title.
     */
    static void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * Gives the bar the background of the theme's action bar style.
     */
    static void styleActionBar(ActionBar actionBar, int themeId) {
        final TypedArray theme = actionBar.getThemedContext().obtainStyledAttributes(themeId,
                new int[] {android.R.attr.actionBarStyle});
        // The theme names a style rather than a drawable, so a second lookup on that style is
        // needed to reach its background.
        final TypedArray barStyle = actionBar.getThemedContext().obtainStyledAttributes(theme.getResourceId(0, 0),
                new int[] {android.R.attr.background});
        final Drawable background = barStyle.getDrawable(0);
        if (background != null) {
            actionBar.setBackgroundDrawable(background);
        }
        // Both arrays are recycled only after the drawable has been read, since a recycled
        // TypedArray must not be used again.
        barStyle.recycle();
        theme.recycle();
    }

    /**
     * Applies the theme's bar look again when the screen starts; a screen without a bar is skipped.
     */
    static void updateActionBar(ActionBar actionBar, int themeId) {
        if (actionBar != null) {
            styleActionBar(actionBar, themeId);
        }
    }

    /**
     * Opens the About dialog for the About item; returns false for the items it does not handle.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}

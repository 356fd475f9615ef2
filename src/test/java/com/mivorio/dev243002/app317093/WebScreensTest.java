/*
 * Robolectric tests that run each web screen through the same checks. They cover the start page
 * and a requested page, restore after recreation, Back through history, the refresh spinner and
 * reload, link and download hand-off, and the session counters. SCREENS and START_PAGES run in
 * parallel. The helpers build a screen from a class and an intent, and reach its WebView and its
 * Robolectric shadow.
 */
package com.mivorio.dev243002.app317093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Index i here matches index i in START_PAGES; keep both in the same order.
     */
    static final Class<?>[] SCREENS = {Website191347.class, Website191348.class, Website191349.class,
            Website191350.class, Website191351.class};
    static final int[] START_PAGES = {R.string.Website191347_webview_content, R.string.Website191348_webview_content,
            R.string.Website191349_webview_content, R.string.Website191350_webview_content,
            R.string.Website191351_webview_content};

    /**
     * The unchecked cast lets one controller type serve every screen class in the loops.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<SherlockActivity> build(Class<?> screen, Intent intent) {
        return Robolectric.buildActivity((Class<SherlockActivity>) screen, intent);
    }

    static WebView webView(Activity screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    static ShadowWebView web(Activity screen) {
        return shadowOf(webView(screen));
    }

    @Test
    public void launcherScreenOpensWithActionBarAndStartPage() {
        final SherlockActivity screen = Robolectric.buildActivity(Website191347.class).setup().get();
        final ActionBar bar = screen.getSupportActionBar();
        assertEquals(screen.getString(R.string.app_name), bar.getTitle());
        // DISPLAY_SHOW_HOME being set shows that setupActionBar turned the icon on.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        assertEquals("file:///android_asset/Website191347/index.html", web(screen).getLastLoadedUrl());
    }

    @Test
    public void eachScreenLoadsItsOwnStartPageOrTheRequestedPage() {
        for (int i = 0; i < SCREENS.length; i++) {
            final String name = SCREENS[i].getSimpleName();
            // A null intent has no page extra, so the screen's start page string loads.
            final SherlockActivity plain = build(SCREENS[i], null).setup().get();
            assertEquals(plain.getString(START_PAGES[i]), web(plain).getLastLoadedUrl());
            // An empty page extra is treated like none and still loads the start page.
            final Intent empty = new Intent().putExtra("com.mivorio.dev243002.app317093.NAVIGATION_PAGE", "");
            assertEquals(plain.getString(START_PAGES[i]), web(build(SCREENS[i], empty).setup().get()).getLastLoadedUrl());
            final Intent page = new Intent().putExtra("com.mivorio.dev243002.app317093.NAVIGATION_PAGE", "/x.html");
            // A given page is appended to the screen's own asset folder, so /x.html on
            // Website191349 loads the asset path Website191349 followed by /x.html.
            assertEquals("file:///android_asset/" + name + "/x.html", web(build(SCREENS[i], page).setup().get()).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedScreenRestoresItsPagesInsteadOfTheStartPage() {
        for (Class<?> screen : SCREENS) {
            final ActivityController<SherlockActivity> controller = build(screen, null).setup();
            // Two pushed entries give the WebView a history whose current page is second.html.
            web(controller.get()).pushEntryToHistory("file:///android_asset/index.html");
            web(controller.get()).pushEntryToHistory("file:///android_asset/second.html");
            ((SlidingPanel) controller.get().findViewById(R.id.sliding_panel)).hidden = true;
            // recreate saves state, destroys the screen and builds a new one from that state.
            controller.recreate();
            assertEquals("file:///android_asset/second.html", webView(controller.get()).getUrl());
            // The views' own state comes back too.
            assertEquals(View.GONE, controller.get().findViewById(R.id.sliding_panel).getVisibility());
        }
    }

    @Test
    public void backWalksTheHistoryThenClosesTheScreen() {
        for (Class<?> screen : SCREENS) {
            final SherlockActivity activity = build(screen, null).setup().get();
            web(activity).pushEntryToHistory("file:///android_asset/index.html");
            web(activity).pushEntryToHistory("file:///android_asset/second.html");
            // The first Back steps back to index.html and keeps the screen. The second, with no
            // history left, finishes the screen and records it in SessionHelper.
            pressBack(activity);
            assertEquals("file:///android_asset/index.html", webView(activity).getUrl());
            assertFalse(activity.isFinishing());
            pressBack(activity);
            assertTrue(activity.isFinishing());
            assertSame(activity, SessionHelper.leftWithBack);
        }
    }

    /**
     * Both key-down and key-up are sent, as a real key press does.
     */
    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsAndShowsTheSpinnerWhileAPageLoads() {
        for (Class<?> screen : SCREENS) {
            final SherlockActivity activity = build(screen, null).setup().get();
            final WebView webView = webView(activity);
            // A load under way before the menu is made shows the spinner once it is.
            web(activity).getWebChromeClient().onProgressChanged(webView, 30);
            final MenuBuilder menu = new MenuBuilder(activity);
            activity.onCreateOptionsMenu(menu);
            // A non-null action view on the refresh item is the spinner; null means the plain
            // button.
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            web(activity).getWebChromeClient().onProgressChanged(webView, 100);
            assertNull(menu.findItem(R.id.refresh).getActionView());
            web(activity).getWebChromeClient().onProgressChanged(webView, 10);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());

            // One click on refresh should reload the page once.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, web(activity).getReloadInvocations());
        }
    }

    @Test
    public void otherSchemesAndDownloadsGoToTheSystem() {
        for (Class<?> screen : SCREENS) {
            final SherlockActivity activity = build(screen, null).setup().get();
            final WebView webView = webView(activity);
            // false means the WebView keeps the load and nothing is started.
            assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/"));
            assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/a.html"));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:me@example.org"));
            assertView("mailto:me@example.org", shadowOf(activity).getNextStartedActivity());
            // The download's other arguments don't matter; only its URL reaches the started
            // intent.
            web(activity).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 9);
            assertView("https://example.org/a.pdf", shadowOf(activity).getNextStartedActivity());
        }
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void sessionFollowsTheScreens() {
        // Only create runs here, so each later lifecycle step can be checked by itself.
        final ActivityController<Website191351> controller = Robolectric.buildActivity(Website191351.class).create();
        // The counter is static and shared with earlier tests' screens, so the test compares
        // against this baseline rather than zero.
        final int started = SessionHelper.startedScreens;
        controller.start();
        assertEquals(started + 1, SessionHelper.startedScreens);
        controller.resume();
        assertSame(controller.get(), SessionHelper.frontScreen);
        controller.pause();
        assertNull(SessionHelper.frontScreen);
        // After the pause completes, pausing is false again.
        assertFalse(SessionHelper.pausing);
        controller.get().onBackPressed();
        assertSame(controller.get(), SessionHelper.leftWithBack);
        controller.stop();
        // The stop brings the count back to the baseline.
        assertEquals(started, SessionHelper.startedScreens);
        controller.destroy();
        assertNull(SessionHelper.leftWithBack);
    }

    @Test
    public void storeIsGooglePlay() {
        assertEquals(AppStore.GOOGLE_PLAY, AppStore.detectStore());
    }
}

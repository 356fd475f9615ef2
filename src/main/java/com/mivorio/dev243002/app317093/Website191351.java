package com.mivorio.dev243002.app317093;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Activity that shows one WebView page. It also manages the action bar theme, a spinner on the
 * refresh item, and back navigation through web history.
 */
public class Website191351 extends SherlockActivity {

	/**
	 * -1 means no theme has been chosen yet. onCreate then asks ActionBarHelper for one.
	 */
	int themeId = -1;

	private int defaultMode = -1;

	private MenuItem refreshItem;
	
	boolean pendingFlag = false;

	/**
	 * When true, the spinner is applied as soon as the options menu exists.
	 */
	boolean showProgress = false;

	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	WebView webView;

	/**
	 * Utility method to invoke WebView methods from android.webkit.WebView
	 */
	private void invokeWebViewMethod(String methodName) {
		// Calls made before onCreate has set webView do nothing.
		if (webView != null) {
			try {
				// Looks up a no-argument method by name at run time. Where the platform lacks it,
				// or the call fails, the exception is swallowed and the lifecycle carries on.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
				// Doesn't exist, we'll ignore this call
			} catch (IllegalAccessException e) {
				// Ignored
			} catch (InvocationTargetException e) {
				// Ignored
			}
		}
	}

	protected final void showLoading() {
		// refreshItem is null until the options menu is inflated, so calls made earlier have no
		// effect. onCreateOptionsMenu reapplies the spinner from showProgress.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideLoading() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		SessionHelper.backPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website191351);
		// A theme set before onCreate is kept and not overwritten.
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		// Set the chosen or default actionbar style.
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar);
			ActionBarHelper.styleActionBar(actionBar, themeId);
		}
		// Ensure we have cookies
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebsiteChromeClient(this));
		// Geolocation is only ever switched on here, never off.
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebsiteViewClient(this));
		// Webview options.
		// Make sure we support modern browser features.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Path derived from the package name: package "a.b" gives "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only on SDK levels above 7.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// Display zoom controls if zoom is enabled.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		// Ensure the webview wraps the page (if it hasn't been formatted for mobile).
		webView.getSettings().setSupportZoom(zoomEnabled);
		// All four zoom and viewport settings follow the single zoomEnabled flag.
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		// Set listener to handle downloads started from the page.
		webView.setDownloadListener(new WebsiteDownloadListener(this));
		// get the Navigation Page Value from the Intent.
		String navigationPage = "";
		Intent navigationIntent = getIntent();
		if (navigationIntent != null) {
			navigationPage = navigationIntent.getStringExtra("com.mivorio.dev243002.app317093.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")) {
			webView.loadUrl("file:///android_asset/Website191351" + navigationPage);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			// Used on a fresh start with no navigation page.
			webView.loadUrl(getString(R.string.Website191351_webview_content));
		}
		StartupHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			// Dialog id 0 is the About dialog.
			case 0:
			dialog = AboutDialog.create(this);
			break;
			default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress)
			showLoading();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		SessionHelper.activityDestroyed();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back is consumed only while the WebView has history. Otherwise default handling runs,
		// which reaches onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
			default:
			// Returns false only when neither ActionBarHelper nor the superclass handles the item.
			if (!(ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item))) {
				result = false;
			}
			break;
		}
		return result;
	}

	@Override
	protected void onPause() {
		SessionHelper.activityPausing();
		SessionHelper.activityPaused();
		super.onPause();
		invokeWebViewMethod("onPause");
		// Relies on the CookieSyncManager instance created in onCreate.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		// Sync the cookies
		CookieSyncManager.getInstance().startSync();
		SessionHelper.activityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes in beside the views' own. onCreate reads it back only when no
		// navigation page was given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SessionHelper.activityStarted();
		ActionBarHelper.updateActionBar(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SessionHelper.activityStopped();
	}
}

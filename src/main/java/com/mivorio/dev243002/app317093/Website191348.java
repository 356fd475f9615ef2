/*
 * Shows one full-screen WebView set up in onCreate. It loads the asset page named by the intent
 * extra, otherwise the saved WebView state, otherwise the URL in a string resource. Each lifecycle
 * callback tells SessionHelper of the change, and onPause and onResume also pause or resume the
 * WebView and cookie syncing. Cookie syncing uses the CookieSyncManager instance that onCreate
 * creates. The refresh item in the options menu reloads the page and can show a spinner through
 * showProgress and hideProgress.
 */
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
import java.lang.reflect.Method;

public class Website191348 extends SherlockActivity {
	int themeId = -1;
	private int savedThemeId = -1;
	boolean debugEnabled = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;

	/**
	 * A single switch for four settings in onCreate: zoom controls, zoom support, overview mode
	 * and wide viewport are all on or all off together.
	 */
	private boolean zoomEnabled = true;
		
    /**
     * Filled by onCreateOptionsMenu. Before that, and when no refresh item exists, it is null and
     * the progress methods skip their work.
     */
    private MenuItem refreshMenuItem;
	
	WebView webView;

    /**
     * Invokes a no-argument WebView method by name through reflection, ignoring any failure.
     * @param name - method name
     */
    private void callWebViewMethod(String name) {
        // Looks the method up by name at run time, so the code builds and runs even where WebView
        // has no such public no-argument method. Lookup and invocation failures are silently
        // ignored.
        if (webView != null) {
			try {
	            Method method = WebView.class.getMethod(name);
	            method.invoke(webView);
			}
			catch (NoSuchMethodException e) {
			}
			catch (IllegalAccessException e) {
			}
			catch (InvocationTargetException e) {
			}
		}			
    }
    
    protected final void showProgress() {
    	if (refreshMenuItem != null) {
    		// Shows the indeterminate progress layout in place of the refresh icon. hideProgress
    		// clears the action view again.
    		refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }

    protected final void hideProgress() {
 		if (refreshMenuItem != null) {
    		refreshMenuItem.setActionView(null);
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
	    setContentView(R.layout.website191348);

		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar);
			ActionBarHelper.styleActionBar(actionBar, themeId);
		}
		
		// Creates the instance that onPause and onResume reach through getInstance, so it has to
		// happen first.
		CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website191348ChromeClient(this));
		
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		
		webView.setWebViewClient(new WebsiteViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
        // The check is strictly greater than API level 7, so level 8 and above get plugins turned
        // on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }		
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new WebsiteDownloadListener(this));

        // Page requested through the launching intent
        String navigationPage = "";
        
        Intent navigationIntent = getIntent();
		if (navigationIntent != null) {	
			navigationPage = navigationIntent.getStringExtra("com.mivorio.dev243002.app317093.NAVIGATION_PAGE");
		}
		
		// With no requested page, saved state wins over the default URL, so a rotated activity
		// keeps its history.
		if (navigationPage == null || navigationPage.equals("")) {
	    	if (savedInstanceState != null) {
	    		webView.restoreState(savedInstanceState);
	    	}
	    	else {
				webView.loadUrl(getString(R.string.Website191348_webview_content));
	    	}
		}
		else {
			webView.loadUrl("file:///android_asset/Website191348" + navigationPage);
		}

		StartupHelper.init(this);
    }

	@Override
	protected Dialog onCreateDialog(int id) {
	  Dialog dialog;
		
	  // Only id 0 is handled here, producing the About dialog. Other ids fall to super.
	  switch(id) {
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
    	MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
    	inflater.inflate(R.menu.default_options_menu, menu);
    	
   		refreshMenuItem = menu.findItem(R.id.refresh);
    	if (showProgressOnMenu) {
    		showProgress();
    	}
    	
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        SessionHelper.activityDestroyed();

        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean eventConsumed = false;

	    // Consumes back only while the WebView can go back. Otherwise the default key handling
	    // runs, which may leave the activity.
	    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
	    	webView.goBack();
	    	eventConsumed = true;
	    } else {
	    	eventConsumed = super.onKeyDown(keyCode, event);
	    }
	 
	    return eventConsumed;
	}
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       	boolean result = true;
       	
    	// Handle item selection
        switch (item.getItemId()) {
            case R.id.refresh:
            	if (webView != null) {
            		webView.reload();
            	}
                break;
            default:
            	// Refresh returns true even if there is no WebView. Other items return false only
            	// when both ActionBarHelper and super decline them.
            	if (!ActionBarHelper.handleMenuItem(this, item)) {
            		if (!super.onOptionsItemSelected(item)) {
            			result = false;
            		}
            	}
        }
        
    	return result;
    }

    @Override
    protected void onPause() {
        // Session bookkeeping runs before the platform pause. The WebView and cookie sync are
        // paused afterwards.
        SessionHelper.activityPausing();
        SessionHelper.activityPaused();
        
        super.onPause();

        callWebViewMethod("onPause");
        
        CookieSyncManager.getInstance().stopSync();  
    }

    @Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}    

    @Override
    protected void onResume() {
        super.onResume();
        
        callWebViewMethod("onResume");
        
        CookieSyncManager.getInstance().startSync();
        // Called last, after the WebView and cookie syncing are running again.
        SessionHelper.activityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved back/forward list is read back by restoreState in onCreate, but only when no
        // page extra is present.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SessionHelper.activityStarted();
        
		// Runs on every start, not just on creation, with whatever themeId holds.
		ActionBarHelper.updateActionBar(getSupportActionBar(), themeId);
    }
    
    @Override
    protected void onStop() {
        super.onStop();

        SessionHelper.activityStopped();	
    }
}

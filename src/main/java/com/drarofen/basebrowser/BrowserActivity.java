/*
 * Hosts one content fragment at a time in the content frame: the site grid from createFragment, or
 * a BrowserFragment made by openSite, with the ad banner below it. onCreate runs the subclass
 * hooks in this order: onPrepare, loadSites, then createFragment, so the grid is built after the
 * sites list is filled. showFragment is the only place that sets currentFragment, and it refreshes
 * the options menu, whose items depend on whether a page is open. The options menu stores the
 * auto-hide flag and the bar hide time in the "browser prefs" preferences, and it starts or stops
 * an AutoRefreshTask on the open page.
 */
package com.drarofen.basebrowser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drarofen.socialsitesbrowser.R;

import java.util.ArrayList;

/**
 * Base screen: the site list, the home grid or an open page in the content frame, the ad banner
 * below it and the options menu. Subclasses supply the sites and the grid.
 */
public abstract class BrowserActivity extends Activity {

	/**
	 * Name of the private preferences file that holds "is auto hide" and "topbar hide time".
	 */
	public static final String PREFS_NAME = "browser prefs";

	/**
	 * Filled by loadSites; the grid adapter and createDefaultItem read this same list.
	 */
	ArrayList<SiteInfo> sites = new ArrayList<SiteInfo>();
	/**
	 * The quick links that every BrowserFragment adds to its lower bar, in this order.
	 */
	ArrayList<SiteInfo> defaultItems = new ArrayList<SiteInfo>();
	/**
	 * The fragment last passed to showFragment, checked with instanceof to tell a page from the
	 * grid.
	 */
	Fragment currentFragment;
	View banner;

	public abstract void onPrepare();

	public abstract void onRelease();

	public abstract void loadSites();

	public abstract SiteFragmentBase createFragment();

	public abstract void setupAdapter();

	/**
	 * The height of the top and lower bars in px: the theme's action bar size.
	 */
	public static int getBarHeight(Context context) {
		TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
		// Index 0 is the only requested attribute; the result is 0 if the theme does not define
		// the action bar size.
		int height = a.getDimensionPixelSize(0, 0);
		a.recycle();
		return height;
	}

	/**
	 * A quick link for the page's lower bar.
	 */
	public SiteInfo createDefaultItem(int index) {
		// Returns the object held in sites, so index must be within 0 to sites.size() - 1.
		return sites.get(index);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No fragment is restored from a saved state: a new home grid is shown instead.
		super.onCreate(null);
		setContentView(R.layout.main);
		onPrepare();
		loadSites();
		// The banner must be found before the AdsHelper calls below, which all act on it.
		banner = findViewById(R.id.banner);
		AdsHelper.initStartApp(this);
		AdsHelper.setAdListener(banner, "0");
		AdsHelper.setMoPubAdUnit(this, banner);
		showFragment(createFragment());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the first banner load happens here and not
		// in onCreate.
		AdsHelper.resumeAd(banner);
		AdsHelper.loadAd(banner);
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the subclass's onRelease and before the framework
		// teardown.
		AdsHelper.destroyAd(banner);
		onRelease();
		super.onDestroy();
	}

	void showFragment(Fragment fragment) {
		currentFragment = fragment;
		// The commit runs later on the main thread, so the new fragment's view does not exist when
		// this returns.
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		// Rebuilds the menu so that auto_refresh is shown only while a page is open.
		invalidateOptionsMenu();
	}

	void openSite(SiteInfo site) {
		BrowserFragment page = new BrowserFragment();
		page.site = site;
		showFragment(page);
	}

	@Override
	public void onBackPressed() {
		// On the grid, Back does the default and leaves the activity. On a page it steps back
		// through the web history, and with no history left it shows a new grid rather than the
		// earlier one.
		if (!(currentFragment instanceof BrowserFragment)) {
			super.onBackPressed();
		} else if (((BrowserFragment) currentFragment).webView.canGoBack()) {
			((BrowserFragment) currentFragment).webView.goBack();
		} else {
			showFragment(createFragment());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.browser, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// An absent key counts as auto-hide on.
		menu.findItem(R.id.auto_hide).setChecked(getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("is auto hide", true));
		menu.findItem(R.id.auto_refresh).setVisible(currentFragment instanceof BrowserFragment);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		final int id = item.getItemId();
		if (id == R.id.auto_hide) {
			// Flips the stored value. With no stored value the default true becomes false, so the
			// first tap turns auto-hide off.
			boolean autoHide = !prefs.getBoolean("is auto hide", true);
			prefs.edit().putBoolean("is auto hide", autoHide).apply();
			item.setChecked(autoHide);
			if (currentFragment instanceof BrowserFragment) {
				((BrowserFragment) currentFragment).webView.applyAutoHideSetting();
			}
			return true;
		}
		if (id == R.id.auto_refresh) {
			// The cast holds because onPrepareOptionsMenu shows this item only while a
			// BrowserFragment is current.
			AutoRefreshTask task = ((BrowserFragment) currentFragment).refreshTask;
			// Choosing the item again while a task runs stops it. Otherwise control falls through
			// to the period list below.
			if (task != null && task.running) {
				task.cancel();
				return true;
			}
		}
		if (id == R.id.hide_time || id == R.id.auto_refresh) {
			final int arrayId = id == R.id.hide_time ? R.array.hide_times : R.array.refresh_periods;
			// Both items show a list from a string array of whole seconds, and 'which' is the
			// index of the tapped row.
			new AlertDialog.Builder(this).setTitle(item.getTitle()).setItems(arrayId, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Each array entry must parse as an int, or parseInt throws.
					int seconds = Integer.parseInt(getResources().getStringArray(arrayId)[which]);
					if (id == R.id.hide_time) {
						prefs.edit().putInt("topbar hide time", seconds).apply();
					} else {
						BrowserFragment page = (BrowserFragment) currentFragment;
						// Replaces any earlier task on the page with one that uses the chosen
						// period.
						page.refreshTask = new AutoRefreshTask(BrowserActivity.this, seconds, page);
					}
				}
			}).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

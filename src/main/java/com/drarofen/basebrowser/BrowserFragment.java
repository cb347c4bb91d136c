/*
 * Builds the view for one open site: the title bar, a lower bar with one icon per entry of the
 * activity's defaultItems, and a web view that loads the site's home URL. The caller must set site
 * before the view is created, as openSite does. A tap on a lower-bar icon goes back to the
 * activity's openSite, which replaces this fragment. refreshTask is created by the activity's
 * menu, and it is cancelled when this view is destroyed.
 */
package com.drarofen.basebrowser;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarofen.socialsitesbrowser.R;

/**
 * One open site: the page, the top bar with its name and refresh indicator, and the lower bar with
 * the default items.
 */
public class BrowserFragment extends Fragment {

	/**
	 * Required before onCreateView. Its name is the title and its homeUrl is the first page
	 * loaded.
	 */
	SiteInfo site;
	CustomWebView webView;
	View topBar;
	View lowerBar;
	View refreshIndicator;
	/**
	 * Set by the activity's auto-refresh menu, and null until a period is chosen.
	 */
	AutoRefreshTask refreshTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final BrowserActivity activity = (BrowserActivity) getActivity();
		View page = inflater.inflate(R.layout.browser_page, container, false);
		topBar = page.findViewById(R.id.topBar);
		lowerBar = page.findViewById(R.id.lowerBar);
		refreshIndicator = page.findViewById(R.id.refreshIndicator);
		((TextView) page.findViewById(R.id.title)).setText(site.displayName);

		// Each quick link replaces this page with a new page for that site, even when it is the
		// site already open.
		for (final SiteInfo item : activity.defaultItems) {
			ImageView link = new ImageView(activity);
			link.setImageResource(item.iconId);
			link.setContentDescription(item.displayName);
			link.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.openSite(item);
				}
			});
			((LinearLayout) lowerBar).addView(link, BrowserActivity.getBarHeight(activity), ViewGroup.LayoutParams.MATCH_PARENT);
		}

		webView = page.findViewById(R.id.webView);
		// The activity and this fragment are handed over before applyAutoHideSetting and the first
		// load use the view.
		webView.setActivity(activity);
		webView.setFragment(this);
		// Followed links load in this page instead of another browser.
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		// The stored auto-hide choice is applied before the first page load.
		webView.applyAutoHideSetting();
		webView.loadUrl(site.homeUrl);
		return page;
	}

	@Override
	public void onDestroyView() {
		// Leaving the page, by Back or a quick link, destroys this view, so a running refresh is
		// stopped here and does not keep reloading a page that is gone.
		if (refreshTask != null && refreshTask.running) {
			refreshTask.cancel();
		}
		super.onDestroyView();
	}
}

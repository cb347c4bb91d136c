/*
 * Shows the home grid: onCreateView inflates the grid, lets the subclass bind its adapter, then
 * opens the tapped site through the activity's openSite.
 */
package com.drarofen.basebrowser;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.drarofen.socialsitesbrowser.R;

/**
 * The home grid. Subclasses give the grid its adapter; a tap on a cell opens that site.
 */
public abstract class SiteFragmentBase extends Fragment {

	BrowserActivity activity;
	GridView gridView;

	public abstract void bindGrid(GridView grid);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Set on each view creation, because the listener below calls openSite on it.
		activity = (BrowserActivity) getActivity();
		gridView = (GridView) inflater.inflate(R.layout.site_grid, container, false);
		bindGrid(gridView);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItemAtPosition asks the adapter, so the adapter bound above must return a
				// SiteInfo for each position.
				activity.openSite((SiteInfo) parent.getItemAtPosition(position));
			}
		});
		return gridView;
	}
}

/*
 * Fills the grid it is given with a new SiteGridAdapter built from the fragment's activity.
 */
package com.drarofen.basebrowser;

import android.widget.GridView;

public class SiteGridFragment extends SiteFragmentBase {
	
	@Override
	public void bindGrid(GridView grid) {
		grid.setAdapter(new SiteGridAdapter(this.activity.getBaseContext(), this.activity));
	}
}

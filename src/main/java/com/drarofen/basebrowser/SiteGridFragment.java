package com.drarofen.basebrowser;

import android.widget.GridView;

public class SiteGridFragment extends SiteFragmentBase {
	
	@Override
	public void bindGrid(GridView f) {
		f.setAdapter(new SiteGridAdapter(this.activity.getBaseContext(), this.activity));
	}
}

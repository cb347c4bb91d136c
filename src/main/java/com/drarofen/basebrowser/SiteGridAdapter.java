/*
 * A SiteAdapterBase whose isEnabled returns true for every site, whatever its fields.
 */
package com.drarofen.basebrowser;

import android.content.Context;

public class SiteGridAdapter extends SiteAdapterBase {
	
	public SiteGridAdapter(Context c, BrowserActivity a) {
		super(c, a);
	}

	@Override
	public boolean isEnabled(SiteInfo site) {
		return true;
	}
}

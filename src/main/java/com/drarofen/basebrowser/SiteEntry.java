/*
 * A SiteInfo with a category added; the other four values go unchanged to SiteInfo's constructor.
 */
package com.drarofen.basebrowser;

public class SiteEntry extends SiteInfo{
	
	CustomActivity.SiteCategory category;
	
	public SiteEntry(CustomActivity.SiteCategory category, String displayName, String homeUrl, int iconId, long id) {
		super(displayName, homeUrl, iconId, id);
		this.category = category;
	}
}

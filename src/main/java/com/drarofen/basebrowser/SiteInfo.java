package com.drarofen.basebrowser;

/**
 * One site of the grid: the name shown under its icon, the page it opens and its entry id.
 */
public class SiteInfo {

	String displayName;
	String homeUrl;
	int iconId;
	long id;

	public SiteInfo(String displayName, String homeUrl, int iconId, long id) {
		this.displayName = displayName;
		this.homeUrl = homeUrl;
		this.iconId = iconId;
		this.id = id;
	}
}

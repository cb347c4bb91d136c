/*
 * Serves the activity's sites list to a grid: the count and the items are read from that list on
 * every call, so the grid always reflects the list's current contents. Each cell shows the site's
 * icon and name, and subclasses decide which cells can be tapped.
 */
package com.drarofen.basebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarofen.socialsitesbrowser.R;

/**
 * Grid adapter over activity.sites: one cell a site, with its icon and name.
 */
public abstract class SiteAdapterBase extends BaseAdapter {

	Context context;
	BrowserActivity activity;

	public SiteAdapterBase(Context c, BrowserActivity a) {
		this.context = c;
		this.activity = a;
	}

	/**
	 * Whether the site's cell can be tapped.
	 */
	public abstract boolean isEnabled(SiteInfo site);

	@Override
	public boolean isEnabled(int position) {
		// Maps a row position to its site and lets the subclass decide.
		return isEnabled(getItem(position));
	}

	@Override
	public int getCount() {
		return activity.sites.size();
	}

	@Override
	public SiteInfo getItem(int position) {
		return activity.sites.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the site's own id, not its position.
		return getItem(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		// A recycled cell still shows its earlier site, so the icon and name are set on every
		// call.
		if (cell == null) {
			cell = LayoutInflater.from(context).inflate(R.layout.site_cell, parent, false);
		}
		SiteInfo site = getItem(position);
		((ImageView) cell.findViewById(R.id.icon)).setImageResource(site.iconId);
		((TextView) cell.findViewById(R.id.name)).setText(site.displayName);
		return cell;
	}
}

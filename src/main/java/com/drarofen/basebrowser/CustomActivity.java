/*
 * Supplies the concrete screen for the browser. It fills the inherited site list with a fixed
 * catalogue of social sites and seeds three default items. It also chooses the grid fragment and
 * grid adapter that display them. The lifecycle hooks onPrepare and onRelease are left empty here.
 */
package com.drarofen.basebrowser;

import com.drarofen.socialsitesbrowser.R;

public class CustomActivity extends BrowserActivity {

	/**
	 * Category tag stored on each SiteEntry; it has a single value, so every entry built here is
	 * SOCIAL.
	 */
	public enum SiteCategory {
		SOCIAL
	}
	
	/**
	 * Empty override, so nothing extra happens at this hook for this screen; onRelease below is
	 * the same.
	 */
	@Override
	public void onPrepare() {
	}
	
	@Override
	public void onRelease() {
	}
	
	/**
	 * Appends 48 entries, each with a display name, start address, drawable icon and a long id.
	 * The ids run from 1 to 48 without gaps, in the same order as the calls.
	 */
	@Override
	public void loadSites() {
		// A new site can go anywhere in this list with the next free id, 49. Nothing here checks
		// for duplicates, so reusing an id would give two entries the same id.
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "About.me", "http://about.me/login", R.drawable.aboutme, 1));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Ask.fm", "http://ask.fm/login", R.drawable.askfm, 2));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "BaiduTieba", "http://tieba.baidu.com/", R.drawable.baidu, 3));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Blogger", "http://www.blogger.com/", R.drawable.blogger, 4));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Cloob", "http://www.cloob.com/", R.drawable.cloob, 5));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "deviantART", "http://www.deviantart.com/", R.drawable.deviantart, 6));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "douban", "http://www.douban.com/", R.drawable.douban, 7));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "eToro", "http://www.etoro.com/", R.drawable.etoro, 8));
		// Entries mix https and http schemes and point at home, mobile or login pages. SiteEntry
		// hands each value to the SiteInfo constructor unchanged.
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Facebook", "https://www.facebook.com/", R.drawable.facebook_logo, 9));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Flickr", "http://m.flickr.com/signin", R.drawable.flickr, 10));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Foursquare", "http://foursquare.com/login", R.drawable.foursquare, 11));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "FriendFeed", "http://friendfeed.com/", R.drawable.friendfeed, 12));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Google+", "https://plus.google.com/", R.drawable.googleplus, 13));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "hi5", "http://m.hi5.com", R.drawable.hi5, 14));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Instagram", "http://instagram.com/accounts/login", R.drawable.instagram, 15));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Kaixin001", "http://www.kaixin001.com/", R.drawable.kaixin, 16));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "LinkedIn", "http://www.linkedin.com/", R.drawable.linkedin, 17));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "LiveJournal", "http://www.livejournal.com/", R.drawable.livejournal, 18));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Meetup", "http://www.meetup.com/", R.drawable.meetup_logo, 19));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "mixi", "https://mixi.jp/", R.drawable.mixi, 20));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "MySpace", "http://myspace.com/", R.drawable.myspace, 21));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Netlog", "http://www.netlog.com/", R.drawable.netlog, 22));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Odnoklassniki", "http://www.odnoklassniki.ru/", R.drawable.odnoklassniki, 23));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Pinterest", "https://www.pinterest.com/", R.drawable.pinterest, 24));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Pixnet", "https://www.pixnet.net/", R.drawable.pixnet, 25));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Plurk", "http://www.plurk.com/", R.drawable.plurk, 26));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "QQ Weibo", "http://t.qq.com/", R.drawable.qqweibo, 27));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Qzone", "http://qzone.qq.com/", R.drawable.qzone, 28));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Renren", "http://mt.renren.com/login", R.drawable.renren, 29));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Sina Weibo", "http://weibo.com/", R.drawable.weibo, 30));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Skyrock", "http://www.skyrock.com/", R.drawable.skyrock, 31));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Sohu Weibo", "http://t.sohu.com/", R.drawable.sohu, 32));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Spring.me", "http://spring.me/", R.drawable.springme, 33));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "StumbleUpon", "https://www.stumbleupon.com/login", R.drawable.stumble_upon, 34));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Tagged", "http://m.tagged.com/index.html", R.drawable.tagged, 35));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Taringa!", "http://www.taringa.net/", R.drawable.taringa, 36));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Tuenti", "http://m.tuenti.com", R.drawable.tuenti, 37));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Tumblr", "https://www.tumblr.com", R.drawable.tumblr, 38));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Twitter", "http://twitter.com/", R.drawable.twitter_blue, 39));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "TWOO", "http://www.twoo.com/", R.drawable.twoo, 40));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Vine", "http://vine.co", R.drawable.vineco, 41));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Vkontakte", "https://vk.com/", R.drawable.vk, 42));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "WAYN", "http://www.wayn.com/", R.drawable.wayn, 43));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "We Heart It", "http://m.weheartit.com/login", R.drawable.we_heart_it, 44));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Xanga", "http://xanga.com/", R.drawable.xanga, 45));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "Xing", "http://touch.xing.com", R.drawable.xing, 46));
		// The names are not alphabetical at the end: these two come after the rest, but their ids
		// still follow on from 46.
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "reddit", "https://i.reddit.com/", R.drawable.reddit, 47));
		sites.add(new SiteEntry(SiteCategory.SOCIAL, "classmates", "http://www.classmates.com/", R.drawable.classmates, 48));
		
		// The three default items are built only after every site is in the list, with arguments
		// 0, 1 and 2, one call each.
		defaultItems.add(createDefaultItem(0));
		defaultItems.add(createDefaultItem(1));
		defaultItems.add(createDefaultItem(2));
		
	}
	
	/**
	 * Each call returns a fresh SiteGridFragment; its declared type SiteFragmentBase is the type
	 * setupAdapter casts currentFragment to.
	 */
	@Override
	public SiteFragmentBase createFragment() {
		return new SiteGridFragment();
	}

	/**
	 * Builds a new SiteGridAdapter from the base context and this activity and installs it on the
	 * current fragment's grid view. currentFragment must already hold a SiteFragmentBase with
	 * gridView set, or the cast or the call fails.
	 */
	@Override
	public void setupAdapter() {
		((SiteFragmentBase) currentFragment).gridView.setAdapter(new SiteGridAdapter(getBaseContext(), this));
	}
}

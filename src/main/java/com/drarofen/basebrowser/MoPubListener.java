/*
 * Tracks whether the latest MoPub banner load succeeded, so AdsHelper.loadAd can skip a reload.
 * Only onBannerLoaded and onBannerFailed change state; the other callbacks are empty.
 */
package com.drarofen.basebrowser;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MoPubListener implements MoPubView.BannerAdListener, AdLoadStatus {

	/**
	 * False until the first success, so the first load is always requested.
	 */
	boolean loaded = false;
	
	String tag;
	
	MoPubListener(String tag) {
		this.tag = tag;
	}
	
	@Override
	public boolean isLoaded() {
		return loaded;
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
		loaded = true;
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		loaded = false;
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		
	}

}

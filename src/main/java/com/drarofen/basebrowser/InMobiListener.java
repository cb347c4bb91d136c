/*
 * Keeps the outcome of the latest InMobi banner load for isLoaded: true after a success and false
 * after a failure. Every other callback is empty, and the tag is only stored.
 */
package com.drarofen.basebrowser;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public class InMobiListener implements InMobiBanner.BannerAdListener, AdLoadStatus {

	/**
	 * False until a load succeeds; AdsHelper.loadAd reloads InMobi banners without reading this.
	 */
	boolean loaded = false;
	
	String tag;
	
	InMobiListener(String tag) {
		this.tag = tag;
	}
	
	@Override
	public boolean isLoaded() {
		return loaded;
	}

	@Override
	public void onAdDisplayed(InMobiBanner banner) {
		
	}

	@Override
	public void onAdDismissed(InMobiBanner banner) {
		
	}

	@Override
	public void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
		
	}

	@Override
	public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
		loaded = false;
	}

	@Override
	public void onAdLoadSucceeded(InMobiBanner banner) {
		loaded = true;
	}

	@Override
	public void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards) {
		
	}

	@Override
	public void onUserLeftApplication(InMobiBanner banner) {
		
	}

}

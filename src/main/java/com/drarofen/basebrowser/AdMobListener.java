/*
 * Records whether the latest AdMob banner load succeeded and logs each ad event with the tag given
 * at construction. Every callback passes through to the AdListener base, and AdsHelper.loadAd
 * reads isLoaded to decide whether to request another ad.
 */
package com.drarofen.basebrowser;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class AdMobListener extends AdListener implements AdLoadStatus {

	/**
	 * Starts false, so the first loadAd call on a view with this listener always requests an ad.
	 */
	boolean loaded = false;
	
	String tag;
	
	AdMobListener(String tag) {
		this.tag = tag;
	}
	
	public void onAdClosed() {
		Log.i("AdListener", "onAdClosed " + tag);
		super.onAdClosed();
	}

	public void onAdFailedToLoad(int errorCode) {
		Log.i("AdListener", "onAdFailedToLoad " + tag);
		loaded = false;
		super.onAdFailedToLoad(errorCode);
	}

	public void onAdLeftApplication() {
		Log.i("AdListener", "onAdLeftApplication " + tag);
		super.onAdLeftApplication();
	}

	public void onAdLoaded() {
		Log.i("AdListener", "onAdLoaded " + tag);
		loaded = true;
		super.onAdLoaded();
	}

	public void onAdOpened() {
		Log.i("AdListener", "onAdOpened " + tag);
		super.onAdOpened();
	}

	@Override
	public boolean isLoaded() {
		return loaded;
	}

}

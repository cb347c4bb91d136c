/*
 * Checks AdsHelper.loadAd through the lines it logs. AdMob and MoPub banners are loaded again
 * until their listener reports success and are skipped after that. InMobi and StartApp banners are
 * loaded on every call. Null banners are ignored.
 */
package com.drarofen.basebrowser;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiBanner;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Counts the log entries whose message is exactly the given text. CustomActivityTest uses it
	 * too.
	 */
	static long logged(String message) {
		return ShadowLog.getLogs().stream().filter(item -> item.msg.equals(message)).count();
	}

	@Test
	public void loadAdSkipsLoadedAdMobAndMoPubBanners() {
		AdView adView = new AdView(context, null);
		MoPubView moPubView = new MoPubView(context, null);
		AdsHelper.setAdListener(adView, "1");
		AdsHelper.setAdListener(moPubView, "2");
		// Before any success, both calls load, which counts 2 for each network.
		AdsHelper.loadAd(adView);
		AdsHelper.loadAd(adView);
		AdsHelper.loadAd(moPubView);
		AdsHelper.loadAd(moPubView);
		((AdMobListener) adView.getAdListener()).onAdLoaded();
		moPubView.getBannerAdListener().onBannerLoaded(moPubView);
		AdsHelper.loadAd(adView);
		AdsHelper.loadAd(moPubView);
		assertEquals(2, logged("admob - Resume and load"));
		assertEquals(2, logged("mopub - Resume and load"));
	}

	@Test
	public void loadAdAlwaysLoadsInMobiAndStartAppBannersAndIgnoresNull() {
		InMobiBanner inMobiBanner = new InMobiBanner(context, null);
		Banner startAppBanner = new Banner(context, null);
		AdsHelper.setAdListener(inMobiBanner, "3");
		// Two passes load each banner twice, even though none of them reports a load.
		for (int i = 0; i < 2; i++) {
			AdsHelper.loadAd(inMobiBanner);
			AdsHelper.loadAd(startAppBanner);
		}
		// Null banners must pass through these calls without throwing.
		AdsHelper.setAdListener(null, "4");
		AdsHelper.loadAd(null);
		AdsHelper.destroyAd(null);
		assertEquals(2, logged("inmobi - Resume and load"));
		assertEquals(2, logged("startapp - Resume and load"));
	}
}

/*
 * Gives the activity one set of calls for banner views from several ad SDKs. Each method checks
 * the View's runtime type and forwards to that SDK; a null view or an unmatched type does nothing.
 * setAdListener attaches a listener that also implements AdLoadStatus, and loadAd later reads that
 * listener through the interface for AdMob and MoPub views. Listeners must therefore be attached
 * before the first load. initStartApp runs separately with the activity.
 */
package com.drarofen.basebrowser;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiBanner;
import com.mopub.mobileads.MoPubView;
import com.drarofen.socialsitesbrowser.R;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class AdsHelper {

	public static void initStartApp(Activity activity) {
		if (activity == null)
			return;

		String id = activity.getString(R.string.sappid);
		// The id resource can switch this SDK off: an empty value or the literal none leaves it
		// uninitialized.
		if (id != null && !id.isEmpty() && !id.equals("none")) {
			StartAppSDK.init(activity, id, false);
		}
	}

	/**
	 * The tag is only stored as the listener's log tag.
	 */
	public static void setAdListener(View view, String tag) {
		if (view == null)
			return;

		if (view instanceof AdView) {
			((AdView) view).setAdListener(new AdMobListener(tag));
		} else if (view instanceof MoPubView) {
			((MoPubView) view).setBannerAdListener(new MoPubListener(tag));
		} else if (view instanceof InMobiBanner) {
			((InMobiBanner) view).setListener(new InMobiListener(tag));
		}
	}

	public static void setMoPubAdUnit(Context context, View view) {
		if (view == null)
			return;
		// Takes the unit id from a string resource, so context must be non-null whenever the view
		// is a MoPubView.
		if (view instanceof MoPubView) {
			((MoPubView) view).setAdUnitId(context.getString(R.string.adunitid));
		}
	}

	public static void resumeAd(View view) {
		if (view == null)
			return;

		if (view instanceof AdView) {
			((AdView) view).resume();
		}
	}

	public static void loadAd(View view) {
		if (view == null)
			return;

		if (view instanceof AdView) {
			AdView adView = (AdView) view;
			// setAdListener must have run on this view first, because the cast needs an
			// AdLoadStatus listener. A load is skipped when the last one succeeded.
			if (!((AdLoadStatus)adView.getAdListener()).isLoaded()) {
				adView.loadAd(buildAdRequest(adView));
				Log.i("AdsView", "admob - Resume and load");
			}
		} else if (view instanceof MoPubView) {
			MoPubView moPubView = (MoPubView) view;
			// As with AdMob, this needs the MoPubListener from setAdListener, and a load is
			// skipped while the last one has succeeded.
			if (!((AdLoadStatus)moPubView.getBannerAdListener()).isLoaded()) {
				moPubView.loadAd();
				Log.i("AdsView", "mopub - Resume and load");
			}
		} else if (view instanceof InMobiBanner) {
			((InMobiBanner) view).load();
			Log.i("AdsView", "inmobi - Resume and load");
		} else if (view instanceof Banner) {
			((Banner) view).showBanner();
			Log.i("AdsView", "startapp - Resume and load");
		}
	}

	public static void destroyAd(View view) {

		if (view == null)
			return;

		if (view instanceof AdView) {
			((AdView) view).destroy();
		} else if (view instanceof MoPubView) {
			((MoPubView) view).destroy();
		}
	}

	/**
	 * Each request registers three device ids as test devices, so those devices receive test ads
	 * instead of live ones.
	 */
	private static AdRequest buildAdRequest(AdView adView) {
		return new AdRequest.Builder()
				.addTestDevice("259D4448E031459800FA8CD60FF54E62")
				.addTestDevice("93CF3C7B11DDD5F9919C1A0A968D2381")
				.addTestDevice("D6A75AB3D82437E3B4BFF301CD7BDB1F")
				.build();
	}
}

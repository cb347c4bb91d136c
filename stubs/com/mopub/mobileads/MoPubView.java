// Stand-in for the MoPub SDK's banner view: a plain empty view. No ad is served, so every load
// reports no fill to the listener.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {

	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);

		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

		void onBannerClicked(MoPubView banner);

		void onBannerExpanded(MoPubView banner);

		void onBannerCollapsed(MoPubView banner);
	}

	private BannerAdListener listener;

	public MoPubView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBannerAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	public BannerAdListener getBannerAdListener() {
		return listener;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd() {
		if (listener != null)
			listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
	}

	public void destroy() {
	}
}

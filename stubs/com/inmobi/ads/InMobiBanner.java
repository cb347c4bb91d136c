// Stand-in for the InMobi SDK's banner: a plain empty view. No ad is served, so every load reports
// no fill to the listener.
package com.inmobi.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

public class InMobiBanner extends View {

	public interface BannerAdListener {
		void onAdLoadSucceeded(InMobiBanner banner);

		void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);

		void onAdDisplayed(InMobiBanner banner);

		void onAdDismissed(InMobiBanner banner);

		void onAdInteraction(InMobiBanner banner, Map<Object, Object> params);

		void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards);

		void onUserLeftApplication(InMobiBanner banner);
	}

	private BannerAdListener listener;

	public InMobiBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(BannerAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		if (listener != null)
			listener.onAdLoadFailed(this, InMobiAdRequestStatus.NO_FILL);
	}
}

// Stand-in for the StartApp SDK's entry point: no ad service is reached here. It keeps the app id
// it is given.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static String appId;

	public static void init(Activity activity, String id, boolean returnAds) {
		appId = id;
	}
}

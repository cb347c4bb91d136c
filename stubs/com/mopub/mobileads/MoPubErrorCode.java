// Stand-in for the MoPub SDK's error codes: no ad service is reached here.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	NO_FILL
}

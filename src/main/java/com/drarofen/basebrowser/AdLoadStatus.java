package com.drarofen.basebrowser;

/**
 * Implemented by the ad listeners, so AdsHelper.loadAd can ask whether the last load succeeded.
 */
public interface AdLoadStatus {

	boolean isLoaded();
}

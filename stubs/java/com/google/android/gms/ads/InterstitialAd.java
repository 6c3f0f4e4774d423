/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves.
 * It serves no ad: nothing is requested and no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Listener ignored, unlike the SDK.
	 */
	public void setAdListener(AdListener listener) {
	}

	// No ad ever loads here.
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

}

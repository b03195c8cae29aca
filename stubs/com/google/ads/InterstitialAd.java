// Stand-in for AdMob: shows nothing, only logs.
package com.google.ads;

public class InterstitialAd {
	String adUnitId;

	/**
	 * The activity is ignored here, whereas the real ad uses it to display the interstitial.
	 */
	public InterstitialAd(android.app.Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void show() {
		android.util.Log.i("AdMob", "interstitial " + adUnitId);
	}
}

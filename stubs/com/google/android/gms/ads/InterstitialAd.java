// Stand-in for AdMob, which can't be had here: shows no ad, only logs.
package com.google.android.gms.ads;

public class InterstitialAd {
	String adUnitId;

	public InterstitialAd(android.content.Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void show() {
		android.util.Log.i("AdMob", "interstitial " + adUnitId);
	}
}

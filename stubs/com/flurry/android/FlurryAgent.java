// Stand-in for Flurry analytics, which can't be had here: sends nothing, only logs.
package com.flurry.android;

public class FlurryAgent {
	public static void onStartSession(android.content.Context context, String apiKey) {
		android.util.Log.i("Flurry", "session " + apiKey);
	}
}

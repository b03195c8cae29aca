// Stand-in for Flurry: sends nothing, only logs.
package com.flurry.android;

public class FlurryAgent {
	/**
	 * The real agent opens an analytics session for this key; this stub ignores the context and
	 * opens nothing.
	 */
	public static void onStartSession(android.content.Context context, String apiKey) {
		android.util.Log.i("Flurry", "session " + apiKey);
	}
}

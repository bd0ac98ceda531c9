// Stand-in for Google Analytics v3: the app's one tracker, its id from the ga_trackingId string resource.
package com.google.analytics.tracking.android;

import android.content.Context;

public class EasyTracker extends Tracker {
	private static EasyTracker sInstance = null;

	private EasyTracker(Context context) {
		super(context.getString(context.getResources().getIdentifier("ga_trackingId", "string", context.getPackageName())));
	}

	public static EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker(context.getApplicationContext());
		}
		return sInstance;
	}
}

// Stand-in for Google Analytics v3: no server; each hit is logged with the fields kept by set.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private static final String TAG = "GAv3";
	private final Map<String, String> fields = new TreeMap<>();

	Tracker(String trackingId) {
		fields.put("&tid", trackingId);
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<>(fields);
		hit.putAll(params);
		Log.i(TAG, "hit " + hit);
	}
}

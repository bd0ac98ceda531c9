/*
 * Reads the app's declared activities once from the package manager and then finds one by the
 * component class's fully qualified name. prepare must run before find; until it has, or when the
 * package is not found, find returns null.
 */
package com.dorravan.splash;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

final class PluginLookup {
	/**
	 * Shared by every caller; a later prepare replaces it, so a removed activity stops being
	 * found.
	 */
	private static ActivityInfo[] declared = null;

	static void prepare(Context context) {
		try {
			// Without GET_ACTIVITIES the activities array is not filled in; it can also be null
			// when none are declared, which the null check in find covers.
			declared = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		} catch (PackageManager.NameNotFoundException e) {
			declared = null;
		}
	}

	static ActivityInfo find(Context context, Class<?> componentClass) {
		if (declared != null) {
			for (ActivityInfo info : declared) {
				// Exact match only, e.g. "com.dorravan.splash.Pbb" matches Pbb.class and nothing
				// else.
				if (info.name.equals(componentClass.getName())) {
					return info;
				}
			}
		}
		return null;
	}
}

/*
 * Loads and initializes the class named by SplashKeys.invokerClassName through the app's class
 * loader, so its static initializers run early. A missing class is logged as a warning and not
 * thrown.
 */
package com.dorravan.splash;

import android.content.Context;
import android.util.Log;

final class SplashPreloader {
	private static final String TAG = "SplashPreloader";

	static void preload(Context context) {
		try {
			// The name is read at each call, so a later change to SplashKeys takes effect.
			Class.forName(SplashKeys.invokerClassName, true, context.getClassLoader());
		} catch (ClassNotFoundException e) {
			Log.w(TAG, "core class absent: " + SplashKeys.invokerClassName);
		}
	}
}

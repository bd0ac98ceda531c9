// The names below are the product's hidden strings, which this project does not hold: they stay "".
package com.dorravan.splash;

import android.content.Context;

/**
 * Mutable static names read by SplashLoader and SplashPreloader; nothing resets them, so the tests
 * assign each one before every case.
 */
final class SplashKeys {
	/**
	 * The tests point this at an Activity subclass and pair it with dispatchKeyEventMethod, which
	 * is then called with an int key code and a KeyEvent.
	 */
	static String hostClassName = "";
	static String dispatchKeyEventMethod = "";
	/**
	 * The tests expect the three init names to be called on the invokerClassName class, each with
	 * a Context and a component's class name.
	 */
	static String primaryInitMethod = "";
	static String secondaryInitMethod = "";
	static String tertiaryInitMethod = "";
	static String widthOption = "";
	static String heightOption = "";
	static String flagOption1 = "";
	static String flagOption2 = "";
	static String flagOption3 = "";
	static String invokerClassName = "";
	static String booleanOption = "";
	static String configureFlag = "";
	static String configureLevel = "";

	static void loadKeys(Context context) {
	}
}

/*
 * An activity with no code; the tests expect SplashLoader.initialize to pass its name to the core
 * class.
 */
package com.dorravan.splash;

import android.app.Activity;

/**
 * Declared in the manifest, so the package manager lists it among the app's activities.
 */
public class Pbb extends Activity {
}

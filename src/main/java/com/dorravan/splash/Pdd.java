/*
 * An activity with no code; the tests expect SplashLoader.initialize to pass its name to the core
 * class.
 */
package com.dorravan.splash;

import android.app.Activity;

public class Pdd extends Activity {
}

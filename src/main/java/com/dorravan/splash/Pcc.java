/*
 * An activity with no code; the tests expect SplashLoader.initialize to pass its name to the core
 * class, until it is removed from the package manager.
 */
package com.dorravan.splash;

import android.app.Activity;

public class Pcc extends Activity {
}

/*
 * Robolectric tests of SplashLoader. Before each test every SplashKeys name is pointed at the
 * nested Core and Host classes, whose methods only record a line in the shared calls list, so each
 * test can compare the exact order of reflective calls SplashLoader made. A name that resolves to
 * no class or method must leave only log entries.
 */
package com.dorravan.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.IllegalBlockSizeException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashLoaderTest {
	/**
	 * Static so the static Core methods can reach it; cleared before each test.
	 */
	static final List<String> calls = new ArrayList<>();

	public static class Core {
		public static void init(Context context, String name) {
			// Records the simple name after the last dot, e.g. "com.dorravan.splash.Pcc" records
			// "Pcc".
			calls.add(name.substring(name.lastIndexOf('.') + 1));
		}

		/**
		 * The option overloads differ only in parameter types, so each recorded line shows which
		 * types SplashLoader passed.
		 */
		public static void option(Context context, int value) {
			calls.add("int " + value);
		}

		public static void option(Context context, boolean value) {
			calls.add("boolean " + value);
		}

		public static void option(Context context) {
			calls.add("named");
		}

		public static void option(Context context, String a, String b) {
			calls.add(a + b);
		}
	}

	public static class Host extends Activity {
		/**
		 * Records key code and action: BACK released gives "key 4 1".
		 */
		public void onKey(int keyCode, KeyEvent event) {
			calls.add("key " + keyCode + " " + event.getAction());
		}
	}

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setKeys() {
		calls.clear();
		SplashKeys.invokerClassName = Core.class.getName();
		// All three init names share one method, so only the order of the recorded component names
		// is checked.
		SplashKeys.primaryInitMethod = SplashKeys.secondaryInitMethod = SplashKeys.tertiaryInitMethod = "init";
		SplashKeys.widthOption = SplashKeys.heightOption = SplashKeys.configureLevel = "option";
		SplashKeys.flagOption1 = SplashKeys.flagOption2 = SplashKeys.flagOption3 = "option";
		SplashKeys.booleanOption = SplashKeys.configureFlag = "option";
		SplashKeys.hostClassName = Host.class.getName();
		SplashKeys.dispatchKeyEventMethod = "onKey";
	}

	@Test
	public void initializeNamesDeclaredComponentsToCore() {
		SplashLoader.initialize(context);
		// Each declared activity reaches Core.init once, in this order.
		assertEquals("[Pcc, Pbb, Pdd]", calls.toString());
		// After removing Pcc, a second initialize must re-read the declared activities and drop
		// it.
		shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, Pcc.class));
		calls.clear();
		SplashLoader.initialize(context);
		assertEquals("[Pbb, Pdd]", calls.toString());
	}

	@Test
	public void settingsAndNamedCallsReachCore() {
		// Traced: 320 and 480 give "int 320", "int 480"; the three flags give "boolean true",
		// "boolean false", "boolean true".
		SplashLoader.applySettings(context, 320, 480, true, false, true);
		// configure(false, true, 7) gives "boolean false", "boolean true", "int 7", in argument
		// order.
		SplashLoader.configure(context, false, true, 7);
		SplashLoader.invokeNamed(context, "option");
		// The explicit types pick option(Context, String, String), which records "a" + "b" as
		// "ab".
		SplashLoader.invokeNamedTriple(context, "option", context, "a", "b", Context.class, String.class, String.class);
		assertEquals("[int 320, int 480, boolean true, boolean false, boolean true, boolean false, boolean true, int 7, named, ab]",
				calls.toString());
	}

	@Test
	public void dispatchKeyEventReachesHost() {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		// The Host instance itself is the receiver, so onKey runs on that activity with the same
		// event.
		SplashLoader.dispatchKeyEvent(host, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("[key 4 1]", calls.toString());
	}

	@Test
	public void unresolvedNamesAreLogged() {
		// The method name does not exist; then the class cannot be loaded: each failure adds one
		// ReflectInvoker log entry, two in all.
		SplashLoader.invokeNamed(context, "missing");
		SplashKeys.invokerClassName = "no.such.Core";
		SplashLoader.invokeNamed(context, "option");
		assertEquals(2, ShadowLog.getLogsForTag("ReflectInvoker").size());
		assertFalse(calls.contains("named"));
	}

	@Test
	public void desCipherDecryptsWholeBlocksOnly() throws Exception {
		// Sixteen hex digits are eight bytes, one whole DES block.
		assertEquals("hello", new DesCipher().decrypt("e50937aec7cb3a8d"));
		try {
			// Fourteen hex digits are seven bytes, not a whole block, so decryption is refused
			// with IllegalBlockSizeException.
			new DesCipher().decrypt("e50937aec7cb3a");
			throw new AssertionError("not refused");
		} catch (IllegalBlockSizeException expected) {
		}
	}
}

/*
 * Robolectric tests of the Hangeki activity wired to the stubbed SDKs. Each test builds a fresh
 * activity through its full launch, then drives Hangeki's and the plugins' static entry points and
 * checks what the stubs leave behind: log lines, shown dialogs, started intents and toasts. Logs
 * are read back joined in order, and dialogs are read after the main looper has run whatever was
 * queued on it.
 */
package com.belvalix.shingekiwing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.belvalix.shingekiwing.cocosExt.AidPlugin;
import com.belvalix.shingekiwing.cocosExt.GameFeat;
import com.belvalix.shingekiwing.cocosExt.Metaps;

import net.metaps.sdk.Factory;
import net.metaps.sdk.Offer;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HangekiTest {
	private ActivityController<Hangeki> controller;
	private Hangeki hangeki;

	@Before
	public void start() {
		// setup runs create, start and resume, so everything the launch sets up has already
		// happened when a test begins.
		controller = Robolectric.buildActivity(Hangeki.class).setup();
		hangeki = controller.get();
	}

	/**
	 * Joins the messages logged under one tag, each followed by '|', so a test can check order:
	 * "Reward initialize|Reward runInstallReport|" only matches when initialize came first.
	 */
	private static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('|');
		}
		return text.toString();
	}

	private static Dialog idleAndGetDialog() {
		// Runs work queued on the main looper first, so a dialog shown through a post is already
		// shown when it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void launchRunsThroughItsLifecycle() {
		// Cocos2dxActivity's onCreate sets the GL surface view as the content, so it is the
		// content view's first child.
		assertTrue(((android.view.ViewGroup) hangeki.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(logs("GameFeatAppController").contains("activated"));
		assertTrue(logs("Metaps").contains("Reward initialize|Reward runInstallReport|"));
		// endsWith checks the latest AdController message: preloading is on after resume, and
		// after pause it must have turned off.
		assertTrue(logs("AdController").endsWith("preloading true for " + Hangeki.AID_MEDIA_CODE + "|"));
		controller.pause();
		assertTrue(logs("AdController").endsWith("preloading false for " + Hangeki.AID_MEDIA_CODE + "|"));
	}

	@Test
	public void opensUrls() {
		Hangeki.AppSeriesShow("http://example.com/apps");
		assertEquals("http://example.com/apps", shadowOf(hangeki).getNextStartedActivity().getDataString());
		Hangeki.showTweetDialog("Wing #1");
		// The '#' in the tweet is escaped as %23 while the space stays as it is.
		assertEquals("http://twitter.com/home?status=Wing %231", shadowOf(hangeki).getNextStartedActivity().getDataString());
	}

	@Test
	public void tracksEventsAndViews() {
		Hangeki.trackEvent("stage", "clear", "3");
		Hangeki.trackView("Title");
		String hits = logs("GAv3");
		// Tracker logs the hit as a TreeMap, so keys appear sorted (&ea, &ec, &el, &t, &tid) and
		// &ev is absent because a null value is never put by MapBuilder.
		assertTrue(hits.contains("&ea=clear, &ec=stage, &el=3, &t=event, &tid=YOUR_GA_TRACKING_ID}"));
		// &cd sorts before &t, so the screen name directly precedes the hit type.
		assertTrue(hits.contains("&cd=Title, &t=appview"));
	}

	@Test
	public void onDemandAdShowsOnFirstAndFourthAttemptOnly() {
		// Counts shown dialogs after each attempt; a count that stays the same means that attempt
		// was blocked.
		int[] shown = new int[4];
		for (int i = 0; i < 4; i++) {
			AidPlugin.showDialogOnDemand();
			idleAndGetDialog();
			shown[i] = ShadowDialog.getShownDialogs().size();
		}
		// [1, 1, 1, 2]: the first and fourth calls show a dialog, the second and third are
		// blocked.
		assertEquals("[1, 1, 1, 2]", java.util.Arrays.toString(shown));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("PLAIN_TEXT", ((TextView) dialog.findViewById(android.R.id.message)).getText());
		dialog.findViewById(android.R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		// Only ON_EXIT dialogs get a Quit button, so an on-demand ad has none.
		assertNull(dialog.findViewById(android.R.id.button1));
	}

	@Test
	public void exitAdShowsEveryTimeAndQuitFinishes() {
		AidPlugin.setImageAid_android();
		for (int i = 0; i < 2; i++) {
			AidPlugin.showDialogOnExit();
			// Closing with button2 only dismisses, so the activity keeps running for the next
			// attempt.
			idleAndGetDialog().findViewById(android.R.id.button2).performClick();
		}
		// Unlike on-demand ads, both exit attempts showed a dialog.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		AidPlugin.showDialogOnExit();
		Dialog dialog = idleAndGetDialog();
		assertEquals("POPUP_IMAGE", ((TextView) dialog.findViewById(android.R.id.message)).getText());
		// Quit dismisses the dialog and finishes the activity.
		dialog.findViewById(android.R.id.button1).performClick();
		assertTrue(hangeki.isFinishing());
	}

	@Test
	public void gameFeatShowsWall() {
		// The wall only shows because the launch already activated GameFeat, as
		// launchRunsThroughItsLifecycle checks.
		GameFeat.showWall();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void metapsWallHandsReportedOffersToReceiver() {
		// Reported offers are kept in report order and handed over when the install report runs
		// inside goMetapsOfferWall.
		Factory.reportOffer(100, new Offer("Puzzle", "app2", "c2", 1, null));
		Factory.reportOffer(0, new Offer(null, " app1 ", null, 2, "E01"));
		new Metaps().goMetapsOfferWall();
		// The first offer has no error code and goes to retrieve; the second goes the error path,
		// where its id is trimmed, null fields become empty lines and status and error code
		// follow.
		assertTrue(logs("Metaps").contains("Reward myReceiver retrieve : Puzzle|Reward invokeNativeCode|app1\n\n\n2\nE01|"));
		// The offer wall is titled with the end-user id that Metaps keeps in its shared
		// preferences.
		String endUserId = hangeki.getSharedPreferences(Metaps.PREFS_NAME, Context.MODE_PRIVATE).getString(Metaps.END_USER_ID_PARAM, null);
		assertEquals("Metaps: " + endUserId, shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void metapsRefusalShowsToast() {
		ConnectivityManager connectivity = (ConnectivityManager) hangeki.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the Metaps stub's readiness check throws "Metaps server not
		// reachable".
		shadowOf(connectivity).setActiveNetworkInfo(null);
		new Metaps().goMetapsOfferWall();
		assertEquals("Metaps server not reachable", ShadowToast.getTextOfLatestToast());
		// The refusal must stop before the wall dialog is created.
		assertNull(ShadowDialog.getLatestDialog());
	}
}

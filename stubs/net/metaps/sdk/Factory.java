// Stand-in for the Metaps reward SDK: the Metaps server can't be had, so reportOffer stands for its report
// of an offer, and the offer wall is a plain Dialog. It refuses before initialize and with no network.
package net.metaps.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Factory {
	private static final String TAG = "MetapsFactory";
	private static Activity sActivity = null;
	private static Receiver sReceiver = null;
	private static final Map<Offer, Integer> reported = new LinkedHashMap<>();

	public static void initialize(Activity activity, Receiver receiver, String clientId, String applicationId, String applicationKey, int sdkMode) throws Exception {
		sActivity = activity;
		sReceiver = receiver;
		Log.d(TAG, "initialized " + applicationId + " in mode " + sdkMode);
	}

	public static void reportOffer(int point, Offer offer) {
		reported.put(offer, point);
	}

	public static void runInstallReport() throws Exception {
		checkReady();
		for (Map.Entry<Offer, Integer> entry : reported.entrySet()) {
			if (entry.getKey().getErrorCode() == null) {
				sReceiver.retrieve(entry.getValue(), entry.getKey());
			} else {
				sReceiver.finalizeOnError(entry.getKey());
			}
		}
		reported.clear();
	}

	public static void launchOfferWall(Activity activity, String endUserId, String scenario) throws Exception {
		checkReady();
		Dialog wall = new Dialog(activity);
		wall.setTitle("Metaps: " + endUserId);
		wall.show();
	}

	private static void checkReady() throws Exception {
		if (sReceiver == null) {
			throw new Exception("Metaps is not initialized");
		}
		NetworkInfo network = ((ConnectivityManager) sActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			throw new Exception("Metaps server not reachable");
		}
	}
}

// Stand-in for the GameFeat ad SDK: no ad server; once activated, the offer wall is a plain Dialog.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

public class GameFeatAppController {
	private static final String TAG = "GameFeatAppController";
	private static GameFeatAppController sInstance = null;
	private boolean activated = false;

	public GameFeatAppController() {
		sInstance = this;
	}

	public static GameFeatAppController instance() {
		return sInstance;
	}

	public void activateGF(Context context, boolean flag1, boolean flag2, boolean flag3) {
		activated = true;
		Log.d(TAG, "activated for " + context.getPackageName());
	}

	public void show(Context context) {
		if (!activated) {
			Log.w(TAG, "show called before activateGF");
			return;
		}
		Dialog wall = new Dialog(context);
		wall.setTitle("GameFeat");
		wall.show();
	}
}

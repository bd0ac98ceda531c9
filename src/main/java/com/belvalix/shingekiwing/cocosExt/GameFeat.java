package com.belvalix.shingekiwing.cocosExt;

import android.util.Log;

import com.belvalix.shingekiwing.Hangeki;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeat {

	/** ログTag用文字列 */
	private static final String TAG = "GameFeat";

	/**
	 * ウォール画面を表示する
	 */
	public static void showWall() {
		Log.d(TAG, "showWall called");
		GameFeatAppController.instance().show(Hangeki.getContext());
	}
}

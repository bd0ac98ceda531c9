package com.belvalix.shingekiwing.cocosExt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.belvalix.shingekiwing.Hangeki;

import net.metaps.sdk.Factory;

import java.util.UUID;

public class Metaps
{
	private static final String TAG = "Metaps";
	/** クライアントID */
	private static final String CLIENT_ID = "YOUR_CLIENT_ID";
	/** アプリケーションID */
	private static final String APPLICATION_ID = "YOUR_APPLICATION_ID";
	/** アプリケーションキー */
	private static final String APPLICATION_KEY = "YOUR_APPLICATION_KEY";

	/** SDKモード */
	private static final int SDK_MODE = 0;

	private static Activity activity = null;

	/** パラメータ保存名 */
	public static final String PREFS_NAME = "HangekiAppPref";

	/** ポイントパラメータ */
	public static final String POINTS_PARAM = "metapsPoints";

	/** エンドユーザーIDパラメータ */
	public static final String END_USER_ID_PARAM = "metapsEndUserId";

	private static String endUserId = null;
	private static String scenario = null;
	
	public static void initMetaps()
	{
		Log.d(TAG, "Reward initMetaps");
		activity = (Activity) Hangeki.getContext();
		/** エンドユーザーID（インストールごとに一つ） */
		SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		endUserId = prefs.getString(END_USER_ID_PARAM, null);
		if (endUserId == null)
		{
			endUserId = UUID.randomUUID().toString();
			prefs.edit().putString(END_USER_ID_PARAM, endUserId).commit();
		}
		try
		{
			/** SDKを初期化します。 **/
			Factory.initialize(activity, new MetapsReceiver(),
					CLIENT_ID,
					APPLICATION_ID,
					APPLICATION_KEY,
					SDK_MODE);
			Log.d(TAG, "Reward initialize");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public static void runInstallReport()
	{
		Log.d(TAG, "Reward runInstallReport");
		try
		{
			/** インストールレポートAPI。 */
			Factory.runInstallReport();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	//void の引数なし
	public void goMetapsOfferWall()
	{
		Log.d(TAG, "Reward goMetapsOfferWall");

		runInstallReport();
		// activityとエンドユーザーIDとシナリオIDを与えて、オファーウォールを表示する
		try
		{
			Factory.launchOfferWall(activity, endUserId, scenario);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

}

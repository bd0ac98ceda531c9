package com.belvalix.shingekiwing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.belvalix.shingekiwing.cocosExt.AidPlugin;
import com.belvalix.shingekiwing.cocosExt.Metaps;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.live_aid.aid.AdController;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Hangeki extends Cocos2dxActivity {
	static {
		 System.loadLibrary("cocos2dcpp");
	}
	public static final String AID_MEDIA_CODE = "YOUR_AID_MEDIA_CODE";
	private static Activity me = null;
	private AidPlugin aid = null;
	GameFeatAppController gfAppController;

	public static void AppSeriesShow(String url)
	{
		Uri uri = Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		me.startActivity(it);
	}

	public static void showTweetDialog(String msg)
	{
		String url = String.format("http://twitter.com/home?status=%s", msg).replaceAll("#", "%23");
		Intent twitter = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		me.startActivity(twitter);
	}

	public static void trackEvent(String category, String action, String label)
	{
		EasyTracker.getInstance(me).send(MapBuilder.createEvent(category, action, label, null).build());
	}

	public static void trackView(String view)
	{
		Tracker tracker = EasyTracker.getInstance(me);
		tracker.set("&cd", view);
		tracker.send(MapBuilder.createAppView().build());
	}

    @Override
    protected void onCreate(Bundle savedInstanceState){
     super.onCreate(savedInstanceState);
     me = this;
     gfAppController = new GameFeatAppController();

     /**
      * metaps初期化
      */
     Metaps.initMetaps();

     // Prepare AdController
     aid = new AidPlugin(AID_MEDIA_CODE, this);
     aid.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
     Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
     // Hangeki should create stencil buffer
     glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

     return glSurfaceView;
    }

    @Override
    public void onStart(){
     super.onStart();
     //ゲームフィートのアクティベーション処理を実行する
     gfAppController.activateGF(getContext(), false, false, false);
    }

    @Override
    protected void onPause() {
     aid.stopPreloading();
     super.onPause();
    }

    @Override
    protected void onResume() {
     super.onResume();

     /**
      * metapsインストールレポート
      */
     Metaps.runInstallReport();

     // Start loading next ad
     aid.startPreloading();
    }
}

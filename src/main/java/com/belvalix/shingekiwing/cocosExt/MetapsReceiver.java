package com.belvalix.shingekiwing.cocosExt;

import android.util.Log;

import net.metaps.sdk.Offer;
import net.metaps.sdk.Receiver;

public class MetapsReceiver implements Receiver
{
    /** ログメッセージタグ */
    private static final String TAG = "Metaps";
 
    /** レシーバーメソッド */
    @Override
    public boolean retrieve(int point, Offer myOffer)
    {
    	Log.d(TAG, "Reward myReceiver retrieve : " + myOffer.getAppName());	
    	invokeNativeCode(point);			
        return true;
    }
 
    /*
     * メタップスからのポイント受け取り 
     */
    public void invokeNativeCode(int point)
    {
    	Log.d(TAG, "Reward invokeNativeCode");
    	// 獲得したポイントをネイティブ側へ渡す
        GetRewardPoint(point);
    }
 
    private static native void GetRewardPoint(int point);

    
    /**
     * その他の受け取り状況を取得するメソッド
     * @param myOffer            オファー情報
     * @return true
     * 
     */
    @Override
    public boolean finalizeOnError(Offer myOffer)
    {
        StringBuffer sb = new StringBuffer();
        String appName = (myOffer.getAppName() == null) ? "" : myOffer.getAppName().trim();
        String appId = (myOffer.getAppId() == null) ? "" : myOffer.getAppId().trim();
        String campaignId = (myOffer.getCampaignId() == null) ? "" : myOffer.getCampaignId().trim();
        String status = String.valueOf(myOffer.getStatus());
        String errorCode = (myOffer.getErrorCode() == null) ? "" : myOffer.getErrorCode().trim();

        sb.append(appId).append("\n");          // アプリID
        sb.append(campaignId).append("\n");     // キャンペーンID
        sb.append(appName).append("\n");        // アプリ名
        sb.append(status).append("\n");         // ステータス
        sb.append(errorCode);                   // エラー

        Log.e(TAG, sb.toString());
        return true;
    }

}

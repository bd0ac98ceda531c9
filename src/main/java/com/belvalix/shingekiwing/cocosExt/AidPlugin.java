package com.belvalix.shingekiwing.cocosExt;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.live_aid.aid.AdController;

public class AidPlugin extends AdController {
	

	public AidPlugin(String mediaCode, Activity activity) {
		super(mediaCode, activity);
		_instance = this;
		setDialogBlocker(new AidPluginDialogBlocker());
	}
	private static class AidPluginDialogBlocker implements AdController.DialogBlocker {

		@Override
		public boolean shouldBlock(AdController adController, DialogType dialogType) {
			//exit用は毎回出す 
			if(AdController.DialogType.ON_EXIT == dialogType){
				return false;
			}
			
			//毎回は出さない
			if(1 != (adController.countAttemptsToShowDialogOfType(dialogType) % 3)){
				return true;
			}
			
			return false;
		}
	}
	private static AidPlugin _instance = null;
	public static void setImageAid_android(){
		_instance.setCreativeStyle(CreativeStyle.POPUP_IMAGE);
	}
	public static void showDialogOnDemand() {
		Handler uiHandler = new Handler(Looper.getMainLooper());

		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				_instance.showDialog(DialogType.ON_DEMAND);
			}
		});
	}

	@Override
	protected void dialogDidCreated(Dialog dialog) {
		super.dialogDidCreated(dialog);
		dialog.setCancelable(false);
	}

	@Override
	protected void dialogDidShow(Dialog dialog) {
		super.dialogDidShow(dialog);
	}

	@Override
	protected void dialogCloseButtonWasClicked(Dialog dialog, View closeButton) {
		super.dialogCloseButtonWasClicked(dialog, closeButton);
	}

	@Override
	protected void dialogQuitButtonWasClicked(Dialog dialog, View quitButton) {
		super.dialogQuitButtonWasClicked(dialog, quitButton);
	}
	public static void showDialogOnExit() {
		Handler uiHandler = new Handler(Looper.getMainLooper());

		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				_instance.showDialog(DialogType.ON_EXIT);
			}
		});
	}
}

// Stand-in for the AID ad SDK: no ad server; an ad is a plain Dialog on the activity that shows the creative style.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class AdController {
	private static final String TAG = "AdController";

	public enum CreativeStyle { PLAIN_TEXT, POPUP_IMAGE }

	public enum DialogType { ON_DEMAND, ON_EXIT }

	public interface DialogBlocker {
		boolean shouldBlock(AdController adController, DialogType dialogType);
	}

	private final String mediaCode;
	private final Activity activity;
	private CreativeStyle creativeStyle = CreativeStyle.PLAIN_TEXT;
	private DialogBlocker dialogBlocker = null;
	private boolean preloading = false;
	private final Map<DialogType, Integer> attempts = new EnumMap<>(DialogType.class);

	public AdController(String mediaCode, Activity activity) {
		this.mediaCode = mediaCode;
		this.activity = activity;
	}

	public void setCreativeStyle(CreativeStyle creativeStyle) {
		this.creativeStyle = creativeStyle;
	}

	public void setDialogBlocker(DialogBlocker dialogBlocker) {
		this.dialogBlocker = dialogBlocker;
	}

	public void startPreloading() {
		preloading = true;
		Log.d(TAG, "preloading " + preloading + " for " + mediaCode);
	}

	public void stopPreloading() {
		preloading = false;
		Log.d(TAG, "preloading " + preloading + " for " + mediaCode);
	}

	public int countAttemptsToShowDialogOfType(DialogType dialogType) {
		return attempts.getOrDefault(dialogType, 0);
	}

	public void showDialog(DialogType dialogType) {
		attempts.merge(dialogType, 1, Integer::sum);
		if (dialogBlocker != null && dialogBlocker.shouldBlock(this, dialogType)) {
			return;
		}
		final Dialog dialog = new Dialog(activity);
		LinearLayout layout = new LinearLayout(activity);
		TextView ad = new TextView(activity);
		ad.setId(android.R.id.message);
		ad.setText(creativeStyle.name());
		layout.addView(ad);
		Button close = new Button(activity);
		close.setId(android.R.id.button2);
		close.setText("Close");
		close.setOnClickListener(v -> dialogCloseButtonWasClicked(dialog, v));
		layout.addView(close);
		if (dialogType == DialogType.ON_EXIT) {
			Button quit = new Button(activity);
			quit.setId(android.R.id.button1);
			quit.setText("Quit");
			quit.setOnClickListener(v -> dialogQuitButtonWasClicked(dialog, v));
			layout.addView(quit);
		}
		dialog.setContentView(layout);
		dialogDidCreated(dialog);
		dialog.show();
		dialogDidShow(dialog);
	}

	protected void dialogDidCreated(Dialog dialog) {
	}

	protected void dialogDidShow(Dialog dialog) {
	}

	protected void dialogCloseButtonWasClicked(Dialog dialog, View closeButton) {
		dialog.dismiss();
	}

	protected void dialogQuitButtonWasClicked(Dialog dialog, View quitButton) {
		dialog.dismiss();
		activity.finish();
	}
}

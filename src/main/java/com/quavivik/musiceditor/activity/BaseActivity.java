/*
 * Base for the app's screens. It shows a shared frame with a back button and title, places a
 * subclass layout in its body, and manages ads. onCreate starts loading an interstitial, and init
 * adds a banner unless the app version contains "stg". Back presses are counted in shared
 * preferences, and from the third press on, a loaded interstitial is shown before the screen
 * closes. It also has helpers for the permission request, media scanning, and starting
 * VideoTrimmingService behind a loading dialog.
 */
package com.quavivik.musiceditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.quavivik.mp3extractor.R;
import com.quavivik.util.Util;

import net.oblenex.trimmer.service.VideoTrimmingService;
import net.oblenex.trimmer.util.PMSharedPrefUtil;

public class BaseActivity extends Activity {
	boolean isErrorInMideaPlayer = false;
	VideoView mVideoPlayer;

	MediaPlayer mMediaplayer;
	TelephonyManager telephonyManager;

	/**
	 * One panel serves both banner and interstitial. onCreate always creates it first, through
	 * createFullScreenAd.
	 */
	protected AdControllerPanel interstitial;
	/**
	 * Ids for the showDialog and onCreateDialog pair below.
	 */
	protected final int LOADING_DIALOG = 1;
	protected final int MESSAGE_DIALOG = 2;
	protected final int VALIDATION_DIALOG = 3;
	Cursor videocursor;
	int[] cButtons = { R.id.cbutton_1, R.id.cbutton_2, R.id.cbutton_3,
			R.id.cbutton_4, R.id.cbutton_5 };

	protected AlertDialog.Builder showMessage(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		return builder;
	}

	/**
	 * Reuses the panel if it exists but always starts a fresh interstitial load, replacing the
	 * previous one.
	 */
	protected void createFullScreenAd() {
		if (interstitial == null) {
			interstitial = new AdControllerPanel();
		}
		interstitial.LoadFullScreenAddClass(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, or the platform throws.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_base);

		findViewById(R.id.imageView_back).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						BaseActivity.this.finish();
					}
				});

		// Creating the panel here means onBackPressed never meets a null interstitial.
		createFullScreenAd();

		telephonyManager = (TelephonyManager) this
				.getSystemService(TELEPHONY_SERVICE);
	}

	protected void setTitleBar(String title) {
		TextView tv = (TextView) findViewById(R.id.textView_title);
		tv.setText(title);
	}

	private void setMainLayout(int layout) {
		View lyout = null;
		LayoutInflater li = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The subclass layout replaces whatever main_body held and fills it in both directions.
		lyout = li.inflate(layout, null);
		LinearLayout baseLayout = (LinearLayout) findViewById(R.id.main_body);
		baseLayout.setVisibility(View.VISIBLE);
		baseLayout.removeAllViews();
		baseLayout.addView(lyout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		try {
			// If the view is absent, findViewById returns null and the resulting exception is
			// swallowed.
			findViewById(R.id.layout_addview).setVisibility(View.GONE);
		} catch (Exception ex) {
		}
	}

	// The list screens read the device's media: PermissionDialogActivity asks for it.
	protected void requestStoragePermission() {
		String[] storage = { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE };
		// The same two permissions are passed as both sets. The outcome returns to
		// onActivityResult under TAG_REQUEST_CODE.
		startActivityForResult(new Intent(this, PermissionDialogActivity.class)
				.putExtra(PermissionDialogActivity.TAG_PERMISSION, storage)
				.putExtra(PermissionDialogActivity.TAG_MAJOR_PERMISSION, storage),
				PermissionDialogActivity.TAG_REQUEST_CODE);
	}

	protected int getScreenOrientation() {
		return getResources().getConfiguration().orientation;
	}

	protected void updateMedia(String filepath) {
		// Asks the media scanner to index this one file. No callback is given, so completion is
		// not reported.
		MediaScannerConnection.scanFile(getApplicationContext(),
				new String[] { filepath }, null, null);
	}

	/**
	 * Subclasses call this after super.onCreate, because the frame layout must already be in
	 * place.
	 */
	protected void init(int layout) {
		setMainLayout(layout);

		try {
			addViewImplementBanner(true);
		} catch (Exception exer) {
			exer.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {

		// Show the loaded interstitial only after a few plain back presses
		int countAd = PMSharedPrefUtil.getIntSetting(this, "back_pressed", 0);
		// Trace: the first press reads 0 and stores 1, and the second reads 1 and stores 2. The
		// third reads 2 and shows the ad if it is loaded. If the ad is not loaded, the count keeps
		// rising and the screen just finishes.
		if (interstitial.isLoaded() && countAd >= 2) {
			interstitial.show();
			// On close, the counter resets to 0, a new interstitial is requested, and the screen
			// finishes.
			interstitial.setAdListener(new AdControllerPanel.CAdListener() {
				public void onAdClosed() {
					PMSharedPrefUtil.setSetting(BaseActivity.this,
							"back_pressed", 0);
					createFullScreenAd();
					finish();
				}
			});
		} else {
			PMSharedPrefUtil.setSetting(BaseActivity.this, "back_pressed",
					countAd + 1);
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		// Closes whatever cursor a subclass stored here, such as AudioListActivity's audio list.
		if (videocursor != null) {
			videocursor.close();
		}
		super.onDestroy();
	}

	protected void addViewImplementBanner(boolean bannerload) {

		// When bannerload is false, only a new interstitial is loaded and no banner is added.
		if (Util.getAppVersion(BaseActivity.this).contains("stg") == false) {

			if (bannerload == false) {
				createFullScreenAd();
			} else {

				try {
					LinearLayout bottom_bar = (LinearLayout) findViewById(R.id.bottom_bar);
					if (interstitial == null) {
						interstitial = new AdControllerPanel();
					}
					interstitial.LoadBanner(this, bottom_bar);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Positions are in milliseconds and are sent as whole seconds, truncated. For example, start
	 * 12500 and end 30200 give start 12 and duration 17700/1000 = 17. Results come back to
	 * mHandler through the Messenger.
	 */
	protected void trimmVideo(String toVideoPath, String toPath, int startPos,
			int endPos, Handler mHandler) {
		Intent mIntent = videoTrimmingServiceIntent();
		mIntent.putExtra("inputFileName", toVideoPath);
		mIntent.putExtra("outputFileName", toPath);
		mIntent.putExtra("start", startPos / 1000);
		mIntent.putExtra("duration", (endPos - startPos) / 1000);
		mIntent.putExtra("messenger", new Messenger(mHandler));
		startService(mIntent);
		// Shown through the LOADING_DIALOG case of onCreateDialog.
		showDialog(LOADING_DIALOG);
	}

	protected Intent videoTrimmingServiceIntent() {

		return new Intent(getApplicationContext(), VideoTrimmingService.class);
	}

	protected Dialog simpleAlertDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
				.setCancelable(true)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {

							public void onClick(
									@SuppressWarnings("unused") DialogInterface dialog,
									@SuppressWarnings("unused") int id) {
								// removeDialog drops the cached dialogs, so the next showDialog
								// builds them again.
								removeDialog(MESSAGE_DIALOG);
								removeDialog(LOADING_DIALOG);
							}
						});
		Dialog alert = builder.create();
		return alert;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		Log.i("VideoView", "In on create dialog");
		String msg;
		// An unknown id returns null.
		switch (id) {
		case MESSAGE_DIALOG:
			msg = "";
			dialog = simpleAlertDialog(msg);
			break;
		case VALIDATION_DIALOG:
			msg = "Invalid video timings selected for trimming. Please make sure your start time is less than the stop time.";
			dialog = simpleAlertDialog(msg);
			break;
		case LOADING_DIALOG:
			// The final true lets the user cancel the loading dialog.
			dialog = ProgressDialog.show(this, "", "Please Wait...", true, true);
			break;
		}
		return dialog;
	}

}

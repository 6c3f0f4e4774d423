/*
 * Wraps AdMob ads for an activity. LoadBanner puts a smart banner into a given bar, and
 * LoadFullScreenAddClass builds an interstitial and starts loading it. isLoaded and show act on
 * that interstitial, so LoadFullScreenAddClass must run before either of them. The interstitial's
 * close callback calls the CAdListener given to setAdListener, so that listener has to be set
 * before the ad is closed.
 */
package com.quavivik.musiceditor.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.quavivik.mp3extractor.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdControllerPanel {

	public interface CAdListener {
		void onAdClosed();
	};

	InterstitialAd interstitial;
	Activity mActivity = null;

	CAdListener adListenerCustom = null;

	public void LoadBanner(Activity activity, LinearLayout bottom_bar) {
		try {
			AdView mAdView;
			mAdView = new AdView(activity);
			mAdView.setAdSize(AdSize.SMART_BANNER);
			mAdView.setAdUnitId(activity.getString(R.string.addmob_id));
			// Clearing the bar first means a repeated call leaves one banner in it, not a stack of
			// them.
			bottom_bar.removeAllViews();
			bottom_bar.setVisibility(View.VISIBLE);
			bottom_bar.addView(mAdView);

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(activity.getString(R.string.test_device))
					.build();
			mAdView.loadAd(adRequest);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void LoadFullScreenAddClass(Activity activity) {

		mActivity = activity;
		// Each call replaces the previous interstitial, so isLoaded and show always refer to the
		// latest request.
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(activity.getString(R.string.add_init_id));
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				activity.getString(R.string.test_device)).build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				adListenerCustom.onAdClosed();
				destroy();
			}
		});

	}

	public void destroy() {

	}

	public boolean isLoaded() {
		return interstitial.isLoaded();
	}

	public void show() {
		interstitial.show();
	}

	public void setAdListener(CAdListener adListener) {
		adListenerCustom = adListener;
	}

}

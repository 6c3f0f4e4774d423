/*
 * Streams one audio URL through a single MediaPlayer and drives a play/pause image and an optional
 * seek bar. The constructor starts asynchronous preparation behind a cancelable progress dialog.
 * When preparation finishes, playback starts and a Handler re-posts a runnable every 300 ms to
 * move the seek bar. Completion, error, cancelling the dialog, and pressing play/pause while
 * playing all end in destroyObj. That method releases the player, stops the updates, resets the
 * views and clears the static instance, so getInstance() then returns null.
 */
package com.quavivik.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quavivik.mp3extractor.R;

public class CustomMideaPlayer{

	private static CustomMideaPlayer mCustomMideaPlayer=null;
	MediaPlayer mPlayer;
	SeekBar mSeekBar;
	ImageView mPlayPause;
	ImageView mStopPlayer;
	String mMusicUrl;
	ProgressDialog progressDialog;
	Context mContext = null;
	
	/**
	 * Tears down any existing player before building the new one, so a second call stops the first
	 * stream. If the constructor's start fails, this still returns the new object, but it holds no
	 * MediaPlayer.
	 */
	public static CustomMideaPlayer getInstance(Context context,SeekBar mSeekBar,ImageView mPlayPause,ImageView mStopPlayer,String mMusicUrl){
		if(mCustomMideaPlayer!=null){
			mCustomMideaPlayer.destroyObj();
		}
		mCustomMideaPlayer = new CustomMideaPlayer(context, mSeekBar, mPlayPause, mStopPlayer, mMusicUrl);
		return mCustomMideaPlayer;	
	}
	
	/**
	 * Returns the current player, or null once destroyObj has run.
	 */
	public static CustomMideaPlayer getInstance(){
		
		return mCustomMideaPlayer;	
	}
	
	public MediaPlayer getMedia(){
		
		return mPlayer;	
	}

	/**
	 * Instance field initializers run before this body, so handler and mRunnable already exist if
	 * destroyObj is reached from the catch below. mSeekBar may be null, but mPlayPause is later
	 * used without a null check.
	 */
	private CustomMideaPlayer(Context context,SeekBar mSeekBar,ImageView mPlayPause,ImageView mStopPlayer,String mMusicUrl) {
		if (mSeekBar != null) {
			this.mSeekBar = mSeekBar;
			this.mSeekBar.setProgress(0);
			this.mSeekBar.setSecondaryProgress(0);
			this.mSeekBar.setEnabled(false);
		}
		mContext = context;
		this.mPlayPause = mPlayPause;
		this.mStopPlayer = mStopPlayer;
		this.mMusicUrl = mMusicUrl;
		try {
			
			startPlayer(context);
		} catch (Exception e) {
			e.printStackTrace();
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			destroyObj();
		}
	}

	/**
	 * Listeners are cleared before release so that late prepared or buffering callbacks do not
	 * touch a released player. The Handler callbacks are removed so the runnable stops re-posting.
	 */
	public void destroyObj() {
		if (mPlayer != null) {
			mPlayer.setOnPreparedListener(null);
			mPlayer.setOnBufferingUpdateListener(null);
			if (mPlayer.isPlaying()) // stop() throws while preparing or after an error
				mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
		if (handler != null) {
			handler.removeCallbacks(mRunnable);
		}
		if (mSeekBar != null) {
			mSeekBar.setProgress(0);
			mSeekBar.setSecondaryProgress(0);
		}
		mPlayPause.setImageResource(android.R.drawable.ic_media_play);
		mPlayPause.setVisibility(View.GONE);
		// The cast needs mContext to be an Activity that has imageView_play; any failure here is
		// printed and ignored.
		try {
			
			((Activity)mContext).findViewById(R.id.imageView_play).setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mCustomMideaPlayer = null;
	}

	/**
	 * The dialog is shown first, then the data source is set. If setDataSource throws, control
	 * returns to the constructor's catch, which dismisses the dialog. Listeners are attached
	 * before prepareAsync so that none of the callbacks can be missed.
	 */
	private void startPlayer(Context context) throws Exception {
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {
				destroyObj();
			}
		});
		progressDialog.setMessage("Fetching data...");

		progressDialog.show();
		mPlayer = new MediaPlayer();
		mPlayer.setDataSource(mMusicUrl);
		mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer arg0) {
				progressDialog.dismiss();
				onprepareMediaCompleted();
			}
		});
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				destroyObj();
			}
		});
		// Runs destroyObj and then dismisses the dialog if it is still up, because an error can
		// arrive while preparation is still in progress.
		mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				destroyObj();
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				return false;
			}
		});
		mPlayer.prepareAsync();
	}

	/**
	 * Called only from the prepared callback, so mPlayer is ready to start here. It begins the 300
	 * ms update loop and hooks up buffering, seeking and the play/pause button.
	 */
	private void onprepareMediaCompleted() {
		
		mPlayer.start();
		if(mSeekBar!=null)
		mSeekBar.setEnabled(true);
		mPlayPause.setImageResource(android.R.drawable.ic_media_pause);

		updateProgress();

		mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer arg0, int arg1) {
				if (mSeekBar != null) {
					// The buffered amount arrives as a percentage, so it maps directly onto a
					// 0–100 secondary progress.
					mSeekBar.setSecondaryProgress(arg1);
				}
			}
		});
		if (mSeekBar != null) {
			mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

					if (mPlayer != null) {

						// Progress is treated as a percent of the duration, and multiplying before
						// dividing keeps integer precision. For a 200000 ms track with progress
						// 25, this gives 200000*25/100 = 50000 ms.
						mPlayer.seekTo(mPlayer.getDuration() * seekBar.getProgress() / 100);
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				}
			});
		}



		mPlayPause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				playPause();
			}
		});

	}

	/**
	 * Pressing the button while playing fully destroys the player rather than pausing it. The else
	 * branch therefore runs only when a player exists but is not playing, which restarts the
	 * update loop and playback.
	 */
	public void playPause() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				if (handler != null) {
					handler.removeCallbacks(mRunnable);
				}
				destroyObj();
			} else {
				updateProgress();
				mPlayPause
						.setImageResource(android.R.drawable.ic_media_pause);
				mPlayer.start();

			}

		}
	}

	/**
	 * A Handler created with no arguments binds to the Looper of the thread that builds this
	 * object, so the runnable runs on that thread.
	 */
	Handler handler = new Handler();
	// Updates the seek bar position and reschedules itself
	Runnable mRunnable = new Runnable() {

		public void run() {
			if (mSeekBar != null) {
				// The position is shown as a percent of the duration. For example, 30000 ms into a
				// 120000 ms track gives 30000*100/120000 = 25.
				mSeekBar.setProgress(mPlayer.getCurrentPosition() * 100
						/ mPlayer.getDuration());
			}
			updateProgress();
		}
	};

	private void updateProgress() {

		// Each run re-posts itself through this call, so the loop continues until removeCallbacks
		// runs in destroyObj or playPause.
		handler.postDelayed(mRunnable, 300);

	}



}

/*
 * Plays the video paths passed in the intent, lets the user pick a start and end range on a range
 * slider, and hands that range to ScreenCaptureLibrary or to the trimming service. The library
 * either trims the video or extracts its audio as an mp3 at a chosen sample rate. startVideoPlayer
 * loads the file at currentFileIndex; when the VideoView is prepared, onVideoPrepare resets min
 * and max to the whole duration, rebuilds the slider and wires the play, next, previous and
 * progress controls. While running, mRunnable re-posts itself every 300 ms to refresh the progress
 * bar and time labels until removeCallbacks stops it. Results arrive through OnComplete or
 * OnError, either from the library callback or from completionHander.
 */
package com.quavivik.musiceditor.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.ralvonix.screencapture.ScreenCaptureLibrary;
import com.ralvonix.screencapture.onImageRenderingNotify;
import com.quavivik.musiceditor.activity.AdControllerPanel.CAdListener;
import com.quavivik.mp3extractor.R;
import com.quavivik.util.Util;
import com.quavivik.view.RangeSeekBar;
import com.quavivik.view.RangeSeekBar.OnRangeSeekBarChangeListener;
import com.quavivik.view.VerticalSeekBar;

import java.io.File;
import java.util.ArrayList;

import net.oblenex.trimmer.util.PMSharedPrefUtil;
import net.oblenex.trimmer.util.TimeUtils;

public class VideoPlayerActivity extends BaseActivity implements onImageRenderingNotify {

	public static final String presentClassName = "VideoPlayerActivity";

	/**
	 * Holds playback position as a percentage, computed as position * 100 / duration; it is looked
	 * up only in onVideoPrepare.
	 */
	SeekBar mSeekBar;
	int videoDuration = 0;
	/**
	 * Selected range in milliseconds; onVideoPrepare resets it to 0 and the full duration, the
	 * range slider moves it, and every export derives its start and length from it.
	 */
	int min = 0;
	int max = 0;

	/**
	 * Paths from the "vFileList" extra; currentFileIndex selects the one playing and the next and
	 * previous buttons move it by one.
	 */
	ArrayList<String> allVideo = new ArrayList<String>();
	int currentFileIndex = 0;

	/**
	 * Set from the "vCutter" extra; it hides navigation, makes the cut button trim video instead
	 * of extracting audio, and makes OnComplete play the result in place.
	 */
	boolean isVideoCutter = false;

	/**
	 * Ringing or off-hook pauses playback and removes the pending progress tick so the bar stops;
	 * returning to idle does nothing, so playback stays paused after the call.
	 */
	PhoneStateListener phoneStateListener = new PhoneStateListener() {

		public void onCallStateChanged(int state, String incomingNumber) {

			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE: {
			}
				break;
			case TelephonyManager.CALL_STATE_RINGING:
			case TelephonyManager.CALL_STATE_OFFHOOK: {
				if (mVideoPlayer.isPlaying()) {
					if (handler != null) {
						handler.removeCallbacks(mRunnable);
					}
					mVideoPlayer.pause();
					updateMediaButton();
				}
			}
				break;
			default:
				break;
			}
			super.onCallStateChanged(state, incomingNumber);
		}
	};

	/**
	 * Created lazily by updateProgress, which is why every removeCallbacks call first checks it
	 * for null.
	 */
	Handler handler = null;
	/**
	 * One progress tick: position 30000 of 120000 ms gives 30000 * 100 / 120000 = 25. Multiplying
	 * before dividing keeps the int result from truncating to 0; updateProgress then posts this
	 * runnable again, so the loop continues until removed.
	 */
	Runnable mRunnable = new Runnable() {

		@Override
		public void run() {
			mSeekBar.setProgress(mVideoPlayer.getCurrentPosition() * 100
					/ mVideoPlayer.getDuration());
			updateMediaData();
			updateProgress();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(R.layout.video_layout);

		findViewById(R.id.imageView_cut).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						createPlayerQuality();
					}
				});

		Util.editInfoDialog(this);

		((ImageView) findViewById(R.id.imageView_cut))
				.setImageResource(R.drawable.dodbtn);

		// The slider's max is the stream's max volume, so its progress is used directly as the
		// STREAM_MUSIC volume index.
		final VerticalSeekBar verticalSeekBar = (VerticalSeekBar) findViewById(R.id.vertical_Seekbar_volume);

		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		verticalSeekBar.setMax(audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		verticalSeekBar
				.setProgress(audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC));

		verticalSeekBar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
								progress, 0);
					}
				});

		isVideoCutter = getIntent().getBooleanExtra("vCutter", false);
		if (isVideoCutter) {
			findViewById(R.id.btnBackward).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnForward).setVisibility(View.INVISIBLE);

			findViewById(R.id.imageView_pre).setVisibility(View.INVISIBLE);
			findViewById(R.id.imageView_next).setVisibility(View.INVISIBLE);

		}

		// The extra named "vFileName" carries an int index into the list, not a name.
		allVideo = (ArrayList<String>) getIntent().getSerializableExtra(
				"vFileList");
		currentFileIndex = getIntent().getIntExtra("vFileName", 0);

		mVideoPlayer = (VideoView) findViewById(R.id.videoView_player);
		// No built-in controls; the activity's own buttons and seek bars drive playback.
		mVideoPlayer.setMediaController(null);

		// Registered here and unregistered with LISTEN_NONE in onDestroy.
		if (telephonyManager != null) {
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		}

		startVideoPlayer();

	}

	/**
	 * Resets the error flag and the navigation buttons' enabled state before loading, so each file
	 * switch starts clean.
	 */
	private void startVideoPlayer() {
		isErrorInMideaPlayer = false;
		setNextForward();

		((TextView) findViewById(R.id.textView_frame)).setText("Preparing...");
		String path = allVideo.get(currentFileIndex);

		((TextView) findViewById(R.id.textView_title_music)).setText(new File(
				path).getName());

		mVideoPlayer.setVideoPath(path);
		mVideoPlayer.requestFocus();
		mVideoPlayer.start();

		mVideoPlayer.setOnErrorListener(new OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning true marks the error handled, so MediaPlayer does not go on to call
				// the completion listener.
				isErrorInMideaPlayer = true;
				((TextView) findViewById(R.id.textView_frame))
						.setText("Can't Play This File");
				return true;
			}
		});

		mVideoPlayer.setOnPreparedListener(new OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				onVideoPrepare();
			}
		});

		// Left empty, so playback just stops at the end instead of advancing to the next file.
		mVideoPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
	}

	/**
	 * With 3 files and index 2, next is disabled and previous enabled; at index 0 previous is
	 * disabled; with one file both are disabled, which keeps the index within the list.
	 */
	private void setNextForward() {

		if (currentFileIndex >= allVideo.size() - 1) {

			findViewById(R.id.imageView_next).setEnabled(false);
		} else {
			findViewById(R.id.imageView_next).setEnabled(true);
		}

		if (currentFileIndex <= 0) {
			findViewById(R.id.imageView_pre).setEnabled(false);
		} else {
			findViewById(R.id.imageView_pre).setEnabled(true);
		}
	}

	/**
	 * Runs on each prepare, so switching files resets the range, rebuilds the slider and replaces
	 * the button listeners.
	 */
	private void onVideoPrepare() {

		max = mVideoPlayer.getDuration();

		min = 0;

		SetUpSlider();

		((TextView) findViewById(R.id.textView_frame))
				.setText("duration: " + TimeUtils.toFormattedTime(max-min));

		// Posted before mSeekBar is looked up below; the 300 ms delay on the same thread means the
		// lookup finishes before the first tick uses it.
		updateProgress();

		mSeekBar = (SeekBar) findViewById(R.id.music_seekbar);
		mSeekBar.setEnabled(true);

		findViewById(R.id.imageView_play).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						playPause(false);
					}
				});

		findViewById(R.id.imageView_next).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Safe from running past the end only because setNextForward disables this
						// button at the last index.
						currentFileIndex++;

						startVideoPlayer();
					}
				});

		findViewById(R.id.imageView_pre).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						currentFileIndex--;
						startVideoPlayer();
					}
				});

		if (mSeekBar != null) {
			mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					if (mVideoPlayer != null) {
						// Seeks only when the thumb is released: progress 25 of a 120000 ms video
						// seeks to 120000 * 25 / 100 = 30000 ms.
						mVideoPlayer.seekTo(mVideoPlayer.getDuration()
								* (seekBar.getProgress()) / 100);
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {

				}
			});
		}
	}

	/**
	 * Creates the handler on first use, refreshes the play icon and schedules the next tick 300 ms
	 * out.
	 */
	private void updateProgress() {
		if (handler == null) {
			handler = new Handler();
		}
		updateMediaButton();
		handler.postDelayed(mRunnable, 300);
	}

	/**
	 * isForceStop pauses unconditionally, as done before every export; otherwise it toggles,
	 * restarting the tick loop only when resuming.
	 */
	public void playPause(boolean isForceStop) {
		if (isForceStop) {
			if (mVideoPlayer != null) {
				if (handler != null) {
					handler.removeCallbacks(mRunnable);
				}
				mVideoPlayer.pause();
				updateMediaButton();
			}
		} else {
			if (mVideoPlayer != null) {
				if (mVideoPlayer.isPlaying()) {
					if (handler != null) {
						handler.removeCallbacks(mRunnable);
					}
					mVideoPlayer.pause();
				} else {
					updateProgress();
					mVideoPlayer.start();
				}
				updateMediaButton();
			}
		}
	}

	private void updateMediaData() {

		((TextView) findViewById(R.id.textView_start)).setText(TimeUtils
				.toFormattedTime(mVideoPlayer.getCurrentPosition()));
		((TextView) findViewById(R.id.textView_end)).setText(TimeUtils
				.toFormattedTime(mVideoPlayer.getDuration()));
		
	}

	private void updateMediaButton() {

		if (mVideoPlayer.isPlaying())
			((ImageView) findViewById(R.id.imageView_play))
					.setImageResource(R.drawable.btn_pause);
		else
			((ImageView) findViewById(R.id.imageView_play))
					.setImageResource(R.drawable.btn_play);

	}

	/**
	 * Clearing the container first keeps re-preparing from stacking several sliders; the new
	 * slider spans min to max, which here is 0 to the duration.
	 */
	private void SetUpSlider() {

		LinearLayout l1 = (LinearLayout) findViewById(R.id.layout_seekbar);
		l1.removeAllViews();

		final RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(min,
				max, this);
		seekBar.setOnRangeSeekBarChangeListener(new OnRangeSeekBarChangeListener<Integer>() {
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
					Integer minValue, Integer maxValue) {

				((TextView) findViewById(R.id.textView_frame))
						.setText("duration: " + TimeUtils.toFormattedTime(maxValue-minValue));

				// Each thumb is checked separately so whichever moved seeks the player there. For
				// a 60000 ms video, dragging the start to 15000 sets min, seeks to 15000, sets the
				// bar to 25 and shows a 45000 ms duration.
				if (min != minValue) {
					min = minValue;
					mVideoPlayer.seekTo(min);
					mSeekBar.setProgress(mVideoPlayer.getCurrentPosition()
							* 100 / mVideoPlayer.getDuration());
					updateMediaData();
				}
				if (max != maxValue) {
					max = maxValue;
					mVideoPlayer.seekTo(max);
					mSeekBar.setProgress(mVideoPlayer.getCurrentPosition()
							* 100 / mVideoPlayer.getDuration());
					updateMediaData();
				}
			}
		});

		l1.addView(seekBar);

	}

	@Override
	protected void onDestroy() {

		// The tick is removed before playback stops so no later tick reads a stopped player; the
		// call listener is dropped too.
		if (handler != null) {
			handler.removeCallbacks(mRunnable);
		}

		if (mVideoPlayer != null) {
			mVideoPlayer.stopPlayback();
		}

		if (telephonyManager != null) {
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	@Override
	public void OnStart() {

	}

	@Override
	public void OnError(String error) {
		// The error text is ignored and a generic toast is shown.
		Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();

	}

	@Override
	public void OnComplete(String fileName) {
		// In cutter mode the output replaces the whole list and plays at index 0; otherwise the
		// file opens in Mp3Activity under the "auFileName" extra.
		if (isVideoCutter) {
			allVideo.clear();
			allVideo.add(fileName);
			currentFileIndex = 0;
			updateMedia(fileName);
			startVideoPlayer();

		} else {
			startActivity(new Intent(getApplicationContext(), Mp3Activity.class)
					.putExtra("auFileName", fileName));
		}
	}

	private void usingFFmpeg() {

		// Asks for an output name defaulting to the current time in milliseconds, in the folder
		// stored under the "folder" setting.
		Builder builder = showMessage("File Name", "Folder: "
				+ PMSharedPrefUtil.getSetting(this,
						"folder",
						PMSharedPrefUtil.DEFAULT_PATH));

		final EditText input = new EditText(this);
		input.setText(System.currentTimeMillis() + "");
		builder.setView(input);

		builder.setPositiveButton("Create", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						// The output keeps the source file's extension; only the existence check
						// uses this full path, while the library receives just the name.
						final File file = new File(
								PMSharedPrefUtil.getSetting(
										VideoPlayerActivity.this,
										"folder",
										PMSharedPrefUtil.DEFAULT_PATH)
										+ "/"
										+ input.getText().toString()
										+ "."
										+ Util.getFileExt(allVideo
												.get(currentFileIndex)));

						if (file.exists()) {
							Toast.makeText(
									VideoPlayerActivity.this,
									"File name already exists.Please insert another file name.",
									Toast.LENGTH_SHORT).show();
						} else {
							// When an interstitial is ready it is shown first, and the trim starts
							// only after it closes, which also loads a new ad; otherwise the trim
							// starts at once.
							if (interstitial.isLoaded()) {
								interstitial.show();
								interstitial.setAdListener(new CAdListener() {
									@Override
									public void onAdClosed() {

										createFullScreenAd();

										// Start and length go in as whole seconds: min 15500 and
										// max 75000 give 15 and 59500 / 1000 = 59, while the last
										// argument before the listener stays in milliseconds.
										new ScreenCaptureLibrary(
												VideoPlayerActivity.this,
												allVideo.get(currentFileIndex),
												Util.getDurationString(min/1000,(max-min)/1000),
												input.getText()
														.toString()
														+ "."
														+ Util.getFileExt(allVideo
																.get(currentFileIndex)),
												ScreenCaptureLibrary.TYPE_TRIM_VIDEO,
												max - min,
												VideoPlayerActivity.this,
												0);

									}
								});
							} else {
								new ScreenCaptureLibrary(
										VideoPlayerActivity.this,
										allVideo.get(currentFileIndex),
										Util.getDurationString(min/1000,(max-min)/1000),
										input.getText().toString()
												+ "."
												+ Util.getFileExt(allVideo
														.get(currentFileIndex)),
										ScreenCaptureLibrary.TYPE_TRIM_VIDEO,
										max - min,
										VideoPlayerActivity.this,
										0);
							}
						}
					}
				});
		
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Skips the name dialog: the output is named by the current time, and the millisecond range
	 * goes to trimmVideo, which reports back through completionHander.
	 */
	private void usingtrimmer() {
		trimmVideo(allVideo.get(currentFileIndex),
				PMSharedPrefUtil.getSetting(this,
						"folder",
						PMSharedPrefUtil.DEFAULT_PATH)
						+ "/"
						+ System.currentTimeMillis()
						+ "."
						+ Util.getFileExt(allVideo.get(currentFileIndex)), min,
				max, completionHander);
	}

	private void createPlayerQuality() {
		if (isVideoCutter) {
			// An untouched slider has max - min equal to the duration, so the cut button does
			// nothing until the range is narrowed.
			if ((max - min) != mVideoPlayer.getDuration()) {
				playPause(true);
				confirmDialog();
			}
		} else {

			// In audio mode a name dialog comes first, then the quality choice.
			Builder builder = showMessage("File Name", "Folder: "
					+ PMSharedPrefUtil.getSetting(this,
							"folder",
							PMSharedPrefUtil.DEFAULT_PATH));

			final EditText input = new EditText(this);
			input.setText(System.currentTimeMillis() + "");
			builder.setView(input);

			builder.setPositiveButton("Create",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							QualityDialog(input.getText().toString());
						}
					});
			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			AlertDialog alert = builder.create();
			alert.show();

		}
	}

	private void QualityDialog(final String name) {

		// The label's index selects the sample rate in Hz at the same index, so "Normal" gives
		// 22050.
		final CharSequence[] items = { "High", "Normal", "Low", "Very Low" };
		final int[] itemsQua = { 44100, 22050, 11025, 8000 };

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.popup_theme));

		builder.setTitle("Quality");

		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int item) {
				playPause(true);

				if (interstitial.isLoaded()) {
					interstitial.show();
					interstitial.setAdListener(new CAdListener() {
						@Override
						public void onAdClosed() {

							createFullScreenAd();

							playPause(true);
							// Audio extraction always writes name + ".mp3" with TYPE_REMOVE_VIDEO,
							// passing the chosen rate as the last argument.
							new ScreenCaptureLibrary(
									VideoPlayerActivity.this,
									allVideo.get(currentFileIndex),
									Util.getDurationString(min/1000,(max-min)/1000),
									name + ".mp3",
									ScreenCaptureLibrary.TYPE_REMOVE_VIDEO,
									max - min, 
									VideoPlayerActivity.this,
									itemsQua[item]);
							dialog.cancel();

						}
					});

				} else {
					playPause(true);
					new ScreenCaptureLibrary(
							VideoPlayerActivity.this,
							allVideo.get(currentFileIndex),
							Util.getDurationString(min/1000,(max-min)/1000),
							name + ".mp3",
							ScreenCaptureLibrary.TYPE_REMOVE_VIDEO,
							max - min, VideoPlayerActivity.this,
							itemsQua[item]);
					dialog.cancel();
				}
			}
		}).show();

	}

	public void confirmDialog() {
		// The "ffmpeg" extra defaults to true; only an explicit false routes to the trimming
		// service path.
		boolean isUserFFmpeg = getIntent().getBooleanExtra("ffmpeg", true);
		if (!isUserFFmpeg) {
			usingtrimmer();
		} else
			usingFFmpeg();
	}

	/**
	 * Handles the trimming service's finish: it closes the loading dialog, stops the service and
	 * reads the output name from the "text" key, where null counts as failure.
	 */
	protected Handler completionHander = new Handler() {

		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {

			Log.i("VideoView", "Recieved message");

			removeDialog(LOADING_DIALOG);
			VideoPlayerActivity.this.stopService(videoTrimmingServiceIntent());

			String fileName = msg.getData().getString("text");
			if (fileName == null)
				OnError("");
			else
				OnComplete(fileName);

		}

	};

}

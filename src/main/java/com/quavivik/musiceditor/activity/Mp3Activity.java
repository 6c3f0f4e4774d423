/*
 * Plays the single audio file named by the "auFileName" intent extra and lets the user choose a
 * start and end time to cut out of it. startVideoPlayer builds a MediaPlayer that prepares
 * asynchronously, and its prepared callback runs onVideoPrepare, which starts playback, resets min
 * and max to the whole duration and builds a RangeSeekBar whose changes rewrite them. A Handler
 * loop (updateProgress and mRunnable, 300 ms apart) keeps the progress bar, time labels and play
 * button in step with playback. The cut button pauses playback and, after an interstitial ad if
 * one is loaded, cuts the range either through trimmVideo or through a file-name dialog, chosen by
 * the "ffmpeg" extra.
 */
package com.quavivik.musiceditor.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonix.screencapture.ScreenCaptureLibrary;
import com.ralvonix.screencapture.onImageRenderingNotify;
import com.quavivik.mp3extractor.R;
import com.quavivik.util.Util;
import com.quavivik.view.RangeSeekBar;
import com.quavivik.view.VerticalSeekBar;

import java.io.File;

import net.oblenex.trimmer.util.PMSharedPrefUtil;
import net.oblenex.trimmer.util.TimeUtils;

public class Mp3Activity extends BaseActivity implements onImageRenderingNotify {

    public static final String presentClassName = "Mp3Activity";
    SeekBar mSeekBar;
    int videoDuration = 0;

    /**
     * Selected cut range in player milliseconds; onVideoPrepare sets them to 0 and the full
     * duration, and the range bar listener rewrites them as its thumbs move.
     */
    int min = 0;
    int max = 0;

    private AnimationDrawable mFrameAnimation;

    private ImageView imgEquilizer;

    private String mAudioPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.audio_layout);
        setTitleBar(getString(R.string.au_cutter));

        // createPlayerQuality acts only when the player has no error and the chosen range is
        // shorter than the whole file.
        findViewById(R.id.imageView_cut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPlayerQuality();
            }
        });
        Util.editInfoDialog(Mp3Activity.this);

        ((ImageView) findViewById(R.id.imageView_cut))
                .setImageResource(R.drawable.dodbtn);

        final VerticalSeekBar verticalSeekBar = (VerticalSeekBar) findViewById(R.id.vertical_Seekbar_volume);

        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar uses the music stream's own index range, so a progress value i goes unchanged
        // into setStreamVolume; flag 0 requests no system volume panel.
        verticalSeekBar.setMax(audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        verticalSeekBar.setProgress(audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC));

        verticalSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onProgressChanged(SeekBar seekBar, int i,
                                                  boolean b) {
                        audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC, i, 0);
                    }
                });

        findViewById(R.id.btnBackward).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnForward).setVisibility(View.INVISIBLE);
        findViewById(R.id.imageView_pre).setVisibility(View.INVISIBLE);
        findViewById(R.id.imageView_next).setVisibility(View.INVISIBLE);
        // Registers for call state changes so ringing or an answered call pauses playback;
        // onDestroy unregisters with LISTEN_NONE.
        if (telephonyManager != null)
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);

        mAudioPath = getIntent().getStringExtra("auFileName");

        // A failure to open the path surfaces here as a thrown exception and sets the error flag,
        // which makes the cut button do nothing; playback errors reported later go to the
        // OnErrorListener instead.
        try {
            startVideoPlayer(mAudioPath);
        } catch (Exception e) {
            e.printStackTrace();
            isErrorInMideaPlayer = true;
            ((TextView) findViewById(R.id.textView_frame))
                    .setText("Can't Play This File");
        }

        imgEquilizer = (ImageView) findViewById(R.id.imageView_equilizer);
        PMSharedPrefUtil
                .getBooleanSetting(getApplicationContext(), "bar", false);
        // startEquilizer and stopEquilizer act on mFrameAnimation, which is the AnimationDrawable
        // taken from the background set here.
        imgEquilizer.setBackgroundResource(R.anim.simple_animation);
        mFrameAnimation = (AnimationDrawable) imgEquilizer.getBackground();
    }

    /**
     * Also called by OnComplete to load a freshly cut file, so any earlier player is released
     * first and only one MediaPlayer is held at a time.
     */
    private void startVideoPlayer(String mMusicUrl) throws Exception {
        isErrorInMideaPlayer = false;
        ((TextView) findViewById(R.id.textView_frame)).setText("Preparing...");
        ((TextView) findViewById(R.id.textView_title_music)).setText(mMusicUrl);
        if (mMediaplayer != null) {
            mMediaplayer.release();
            mMediaplayer = null;
        }
        mMediaplayer = new MediaPlayer();
        mMediaplayer.setDataSource(mMusicUrl);

        mMediaplayer.prepareAsync();
        mMediaplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                isErrorInMideaPlayer = true;
                ((TextView) findViewById(R.id.textView_frame))
                        .setText("Can't Play This File");
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        mMediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepare();
            }
        });
        mMediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                updateMediaButton();
                stopEquilizer();
            }
        });

    }

    /**
     * A newly prepared player is not playing, so playPause(false) starts it; the range is then
     * reset to the full length before SetUpSlider builds the range bar from min and max.
     */
    private void onVideoPrepare() {
        playPause(false);
        min = 0;
        max = mMediaplayer.getDuration();
        SetUpSlider();

        ((TextView) findViewById(R.id.textView_frame))
                .setText(TimeUtils.toFormattedTime(max - min));

        updateProgress();
        // The progress ticks posted by updateProgress run at least 300 ms later on this thread, so
        // mSeekBar is assigned before mRunnable first reads it.
        mSeekBar = (SeekBar)findViewById(R.id.music_seekbar);
        mSeekBar.setEnabled(true);
        findViewById(R.id.imageView_play).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playPause(false);
                    }
                });
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mMediaplayer != null) {
                        // Progress is treated as a percentage and the seek happens only when the
                        // thumb is released; for a 240000 ms file, progress 25 seeks to 240000 *
                        // 25 / 100 = 60000 ms. Multiplying before dividing keeps the integer
                        // result exact.
                        mMediaplayer.seekTo(mMediaplayer.getDuration()
                                * seekBar.getProgress() / 100);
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
     * Created lazily by updateProgress and null until then, which is why every removeCallbacks
     * call checks it first.
     */
    Handler handler = null;

    /**
     * Each call refreshes the play button and schedules mRunnable, which calls back here, so the
     * loop keeps running until removeCallbacks is called in the pause paths, the call listener or
     * onDestroy.
     */
    private void updateProgress() {
        if (handler == null)
            handler = new Handler();
        updateMediaButton();
        handler.postDelayed(mRunnable, 300);
    }

    Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // Converts position to a percentage of duration; at 30000 ms of 120000 ms the bar
            // shows 30000 * 100 / 120000 = 25.
            mSeekBar.setProgress(mMediaplayer.getCurrentPosition() * 100
                    / mMediaplayer.getDuration());
            updateMediaData();
            updateProgress();
        }
    };

    /**
     * With isForceStop true the player is only paused, which the call listener and the cut button
     * rely on; with false it toggles between paused and playing.
     */
    public void playPause(boolean isForceStop) {
        if (isForceStop) {
            if (mMediaplayer != null) {
                if (handler != null)
                    handler.removeCallbacks(mRunnable);
                mMediaplayer.pause();
                stopEquilizer();
                updateMediaButton();
            }

        } else {
            if (mMediaplayer != null) {
                if (mMediaplayer.isPlaying()) {
                    if (handler != null)
                        handler.removeCallbacks(mRunnable);
                    mMediaplayer.pause();
                    stopEquilizer();
                } else {
                    // The loop is scheduled before start, so the first progress update lands 300
                    // ms into playback.
                    updateProgress();
                    mMediaplayer.start();
                    startEquilizer();
                }
                updateMediaButton();
            }
        }

    }

    private void updateMediaData() {
        ((TextView) findViewById(R.id.textView_start)).setText(TimeUtils
                .toFormattedTime(mMediaplayer.getCurrentPosition()));
        ((TextView) findViewById(R.id.textView_end)).setText(TimeUtils
                .toFormattedTime(mMediaplayer.getDuration()));
    }

    private void updateMediaButton() {
        if (mMediaplayer.isPlaying()) {
            ((ImageView) findViewById(R.id.imageView_play))
                    .setImageResource(R.drawable.btn_pause);
        } else {
            ((ImageView) findViewById(R.id.imageView_play))
                    .setImageResource(R.drawable.btn_play);
        }
    }

    /**
     * Any earlier range bar is removed first, so reloading a cut file through OnComplete leaves
     * one bar, built for the new duration.
     */
    private void SetUpSlider() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_seekbar);
        layout.removeAllViews();

        // Initializing the range slider
        RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(min, max,
                Mp3Activity.this);
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
                                                    Integer minValue, Integer maxValue) {

                ((TextView) findViewById(R.id.textView_frame)).setText(TimeUtils
                        .toFormattedTime(maxValue - minValue));
                // Only the thumb that moved causes a seek, so the player jumps to the edge just
                // changed; dragging the start thumb from 0 to 15000 sets min to 15000 and plays
                // from 15 s while max stays put.
                if (min != minValue) {
                    min = minValue;
                    mMediaplayer.seekTo(min);
                    mSeekBar.setProgress(mMediaplayer.getCurrentPosition() * 100
                            / mMediaplayer.getDuration());
                    updateMediaData();
                }
                if (max != maxValue) {
                    max = maxValue;
                    mMediaplayer.seekTo(max);
                    mSeekBar.setProgress(mMediaplayer.getCurrentPosition() * 100
                            / mMediaplayer.getDuration());
                    updateMediaData();
                }
            }
        });

        // Adding items to content layout
        layout.addView(seekBar);
    }

    /**
     * Ringing and off-hook both pause playback; no state resumes it, so the user restarts playback
     * after a call.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (mMediaplayer.isPlaying()) {
                    if (handler != null)
                        handler.removeCallbacks(mRunnable);
                    playPause(true);
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (mMediaplayer.isPlaying()) {
                    if (handler != null)
                        handler.removeCallbacks(mRunnable);
                    playPause(true);
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * The loop is stopped first because mRunnable reads mMediaplayer, which is released and nulled
     * just below.
     */
    @Override
    protected void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(mRunnable);

        if (mMediaplayer != null) {
            // Clean up MediaPlayer
            mMediaplayer.setOnPreparedListener(null);
            mMediaplayer.setOnBufferingUpdateListener(null);
            if (mMediaplayer.isPlaying()) // stop() throws while preparing or unopened
                mMediaplayer.stop();
            mMediaplayer.release();
            mMediaplayer = null;
        }
        if (telephonyManager != null)
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    /**
     * A range equal to the full duration means nothing was trimmed, so the button is ignored; for
     * a 120000 ms file with min 0 and max 120000, nothing happens.
     */
    private void createPlayerQuality() {
        if (isErrorInMideaPlayer == false
                && (max - min) != mMediaplayer.getDuration()) {
            playPause(true);
            confirmDialog();
        }

    }

    /**
     * The output goes into the folder from the "folder" setting, named by the current time in
     * milliseconds with the source's extension; min and max are passed in milliseconds, and
     * completionHander receives the result.
     */
    private void usingTrimmer() {
        trimmVideo(
                mAudioPath,
                PMSharedPrefUtil.getSetting(Mp3Activity.this, "folder",
                        PMSharedPrefUtil.DEFAULT_PATH)
                        + "/"
                        + System.currentTimeMillis()
                        + "."
                        + Util.getFileExt(mAudioPath), min, max,
                completionHander);
    }

    /**
     * Asks for an output name that defaults to the current time in milliseconds; the library call
     * receives the start and length in whole seconds through Util.getDurationString, plus the
     * length in milliseconds. For min 12500 and max 47800 that is getDurationString(12, 35) and
     * 35300, since integer division drops the fractions.
     */
    private void usingFFmpeg() {
        AlertDialog.Builder builder = showMessage(
                "File Name",
                "Folder: "
                        + PMSharedPrefUtil.getSetting(Mp3Activity.this,
                        "folder", PMSharedPrefUtil.DEFAULT_PATH));
        final EditText input = new EditText(Mp3Activity.this);
        input.setText(System.currentTimeMillis() + "");
        builder.setView(input);
        builder.setPositiveButton("Create", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Only a .mp3 file of the same name in the chosen folder blocks the cut; the user
                // is told and the dialog stays closed.
                if (new File(PMSharedPrefUtil.getSetting(Mp3Activity.this,
                        "folder", PMSharedPrefUtil.DEFAULT_PATH)
                        + "/"
                        + input.getText().toString() + ".mp3").exists()) {

                    Toast.makeText(Mp3Activity.this,
                            "File name already exists.Please insert another file name.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    new ScreenCaptureLibrary(
                            Mp3Activity.this,
                            mAudioPath,
                            Util.getDurationString(min / 1000,
                                    (max - min) / 1000),
                            input.getText().toString() + ".mp3",
                            ScreenCaptureLibrary.TYPE_TRIM_VIDEO,
                            (max - min), Mp3Activity.this,
                            0);
                }
            }
        });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Posting to the view runs start and stop on its UI message queue, whatever thread calls these
     * methods.
     */
    private void startEquilizer() {
        imgEquilizer.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.start();
            }
        });
    }

    private void stopEquilizer() {
        imgEquilizer.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.stop();
            }
        });
    }

    /**
     * Clears the loading dialog and stops the trimming service before reading the result; a null
     * "text" string counts as a failure, otherwise the new file is loaded through OnComplete.
     */
    protected Handler completionHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("VideoView", "Recieved message");
            removeDialog(LOADING_DIALOG);
            stopService(videoTrimmingServiceIntent());
            String fileName = msg.getData().getString("text");
            if (fileName == null)
                OnError("");
            else
                OnComplete(fileName);
        }
    };

    @Override
    public void OnStart() {

    }

    @Override
    public void OnError(String error) {

    }

    /**
     * mAudioPath is replaced as well, so a further cut works on the newly created file rather than
     * the original.
     */
    @Override
    public void OnComplete(String fileName) {
        try {
            mAudioPath = fileName;
            startVideoPlayer(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "ffmpeg" extra defaults to true, choosing the file-name dialog; false chooses
     * trimmVideo. When an ad is loaded, the chosen path is deferred to onAdClosed, which first
     * calls createFullScreenAd.
     */
    public void confirmDialog() {
        if (!getIntent().getBooleanExtra("ffmpeg", true)) {
            if (interstitial.isLoaded()) {
                interstitial.show();
                interstitial.setAdListener(new AdControllerPanel.CAdListener() {
                    @Override
                    public void onAdClosed() {
                        createFullScreenAd();
                        usingTrimmer();
                    }
                });
            } else {
                usingTrimmer();
            }
        } else {
            if (interstitial.isLoaded()) {
                interstitial.show();
                interstitial.setAdListener(new AdControllerPanel.CAdListener() {
                    @Override
                    public void onAdClosed() {
                        createFullScreenAd();
                        usingFFmpeg();
                    }
                });
            } else {
                usingFFmpeg();
            }
        }

    }

}

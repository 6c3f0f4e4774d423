/*
 * Builds ffmpeg argument arrays and runs them on an AsyncTask while a horizontal progress dialog
 * follows ffmpeg's reported progress. The constructor does everything in sequence: it stores its
 * inputs, creates the output folder from the saved "folder" setting, copies libffmpeg.so from
 * assets into app data, makes it executable with chmod 755 and starts the task. The task picks a
 * command by process type and reads ffmpeg's merged output line by line to publish progress. It
 * then reports the output path or an error to the supplied onImageRenderingNotify.
 */
package com.ralvonix.screencapture;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.ProgressBar;

import com.quavivik.mp3extractor.R;
import com.quavivik.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.oblenex.trimmer.util.PMSharedPrefUtil;

/**
 * Runs ffmpeg media operations (trimming, audio extraction) with a progress dialog.
 */
public class ScreenCaptureLibrary {

	private static final String LOGTAG = "SCREEN_CAPTURE"; // logcat println
															// constant
	String mPathFolder = ""; // sdcard path
	private String mFileNameInput;
	private String mTrimmingTime; // trimming "start/duration"
	 AlertDialog alert;
	private onImageRenderingNotify mImageRenderingNotify = null;
	private ProgressDialog mProgressDialog;
	private Context mContext = null;
	private String outPutFileName;
	/**
	 * One of the TYPE_ constants; it selects both the dialog message and the command run in
	 * doInBackground.
	 */
	int processType;
	public static final int TYPE_REMOVE_AUDIO = 0;
	public static final int TYPE_REMOVE_VIDEO = 1;
	public static final int TYPE_ADD_AUDIO = 2;
	public static final int TYPE_TRIM_VIDEO = 3;
	private int mTotalDuration = 0;
	/**
	 * Holds the same string as mTrimmingTime; addAudio passes it to ffmpeg as the second input.
	 */
	String audioPath;
	/**
	 * Sample rate for ffmpeg's -ar when extracting audio; the constructor always overwrites this
	 * default.
	 */
	int mKHForAudio = 22100;
	public ScreenCaptureLibrary(Context con, String inputFileName,
			String trimmingTime, String outPutFileName, int processType,
			int totalduration, onImageRenderingNotify obj, int KHFoaudio) {
		// Every field is assigned before writeLibInMemory at the end, because that call launches
		// the task that reads them.
		this.processType = processType;
		// The trailing slash lets the command builders append outPutFileName directly.
		this.mPathFolder = PMSharedPrefUtil.getSetting(con, "folder",
				PMSharedPrefUtil.DEFAULT_PATH)
				+ "/";
		mKHForAudio = KHFoaudio;
		Log.w(LOGTAG, trimmingTime + "");
		// set local variable for current class
		mImageRenderingNotify = obj;
		this.outPutFileName = outPutFileName;
		this.mContext = con;
		mTotalDuration = totalduration;

		this.mTrimmingTime = trimmingTime;
		audioPath = trimmingTime;

		this.mFileNameInput = inputFileName;
		// create the output folder
		File file = new File(mPathFolder);
		file.mkdirs();
		writeLibInMemory(this.processType); // copy ffmpeg binary into app data and start processing

	}

	public void processStart(int p) {
		new ProcessExecution().execute(p);
	}

	/**
	 * A failed copy or chmod is only logged and processing starts anyway; if ffmpeg then cannot
	 * start, mExitValue stays -1 and the task ends in OnError.
	 */
	private void writeLibInMemory(int p) {
		try {
			InputStream inputStream = mContext.getAssets().open("libffmpeg.so");
			FileMover fm = new FileMover(inputStream, getlib());
			fm.moveIt();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// set permission for lib file
		try {
			String[] complexCommand = { "/system/bin/chmod", "755", getlib() };
			java.lang.Process process = null;
			ProcessBuilder pb = new ProcessBuilder(complexCommand);
			process = pb.start();
			try {
				// Waiting for chmod ensures the binary is executable before the task tries to run
				// it.
				process.waitFor();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			process.destroy();
		} catch (IOException e) {
			e.printStackTrace();
		}
		processStart(p);

	}

	private String getlib() {

		// A fixed path in the app's private data directory, used by the copy, the chmod and as the
		// first element of every command.
		return "/data/data/" + mContext.getPackageName() + "/" + "libffmpeg.so";

	}

	/**
	 * add audio track to video
	 * 
	 * @return ffmpeg command
	 */

	private String[] addAudio() {
		// Copies both streams without re-encoding; -shortest stops the output at the end of the
		// shorter of the video and the audio.
		String[] complexCommand = {

		getlib(), "-i", mFileNameInput, "-i", audioPath, "-vcodec", "copy",
				"-acodec", "copy", "-shortest", mPathFolder + outPutFileName };
		return complexCommand;

	}

	private String[] addLayer() {
		// Overlays the image at 10,10 on the input video, fading it out from second 30 over one
		// second, and keeps the input's audio.
		String[] complexCommand = new String[] {

				getlib(),

				"-i",

				mFileNameInput,

				"-i",

				"/mnt/sdcard/im.jpg",

				"-filter_complex",

				"[1:v] fade=out:st=30:d=1:alpha=1 [ov]; [0:v][ov] overlay=10:10 [v]",

				"-map", "[v]",

				"-map",

				"0:a",

				"-c:v libx264 -c:a",

				"copy",

				"-shortest", mPathFolder + (outPutFileName) };

		return complexCommand;

	}

	private String[] conCateVideo() {
		// Uses ffmpeg's concat protocol with the input listed twice, so the output plays the input
		// back to back.
		String[] complexCommand = new String[] {

		getlib(),

		"-i",

		"concat:" + (mFileNameInput) + "|" + (mFileNameInput),

		"-vcodec", "copy",

		mPathFolder + "/" + outPutFileName
		};

		return complexCommand;

	}

	private String[] trimMedia() {
		// mTrimmingTime holds "start/duration"; for example "5/20" gives -ss 5 -t 20, a 20-second
		// cut from second 5 with both streams copied.
		String[] complexCommand = { getlib(), "-i", mFileNameInput, "-ss",
				mTrimmingTime.split("/")[0], "-t",
				mTrimmingTime.split("/")[1], "-vcodec", "copy", "-acodec",
				"copy", "-async", "1", mPathFolder + outPutFileName };
		return complexCommand;

	}

	private String[] removeVideo() {
		// Makes the same start/duration cut as trimMedia but drops video with -vn, resamples to
		// mKHForAudio Hz in stereo, and takes the -f format from the output file's extension.
		String[] complexCommand = { getlib(), "-i", mFileNameInput, "-ss",
				mTrimmingTime.split("/")[0], "-t",
				mTrimmingTime.split("/")[1], "-async", "1", "-vcodec", "copy",
				"-vn", "-ar", mKHForAudio + "", "-ac", "2", "-ab", "64", "-f",
				Util.getFileExt(outPutFileName), mPathFolder + outPutFileName };
		return complexCommand;

	}

	private String[] removeTrimmedVideo() {
		// Returns null while the output file does not exist; otherwise it builds a command that
		// writes that file's audio to treoti.mp3 in the same folder.
		File f = new File(mPathFolder + outPutFileName);
		if (f.exists()) {
			String[] complexCommand = { getlib(), "-i",
					mPathFolder + outPutFileName, "-vcodec", "copy", "-vn",
					mPathFolder + "treoti.mp3" };
			return complexCommand;

		} else {
			return null;

		}

	}

	private String[] removeAudio() {
		String[] complexCommand = { getlib(), "-i", mFileNameInput, "-vcodec",
				"copy", "-an", mPathFolder + outPutFileName };
		return complexCommand;

	}

	/**
	 * Only direct children are handled: each is renamed with the current milliseconds appended and
	 * then deleted; the path itself is deleted last, which fails for a directory that still has
	 * entries.
	 */
	public void deleteTempRecursive(String string) {
		File mFile = new File(string);
		if (mFile.isDirectory()) {
			for (File mTempFile : mFile.listFiles()) {
				File mTo = new File(mTempFile.getAbsolutePath()
						+ System.currentTimeMillis());
				mTempFile.renameTo(mTo);
				mTo.delete();
			}
		}
		mFile.delete();
	}

	@SuppressWarnings("unused")
	private class ProcessExecution extends AsyncTask<Integer, String, String> {
		private int mExitValue = -1; // ffmpeg's exit status; 0 when it succeeded
		@SuppressWarnings({ "deprecation" })
		public void alertShow() {
			// Both the Cancel button and the cancel listener call cancel(true) on this task.
			AlertDialog.Builder alert_box = new AlertDialog.Builder(
					new ContextThemeWrapper(mContext,
							R.style.AlertDialogCustom));

			alert_box.setIcon(com.explorer.R.drawable.ic_launcher);
			alert_box.setTitle("Audio Extracting");
			alert_box.setCancelable(false);
			alert_box.setMessage("Please wait");
			alert_box.setView(new ProgressBar(mContext));
			alert_box.setPositiveButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							ProcessExecution.this.cancel(true);
							dialog.dismiss();
						}

					});
			alert_box.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					ProcessExecution.this.cancel(true);

				}
			});

			alert = alert_box.create();
			alert.show();
		}

		/**
		 * Runs the ffmpeg command and publishes progress parsed from its output.
		 */
		private void ffmpegCommandRun(String[] complexCommand) {

			java.lang.Process process = null;
			try {

				ProcessBuilder pb = new ProcessBuilder(complexCommand);
				// Merging stderr lets one reader see ffmpeg's status lines, which ffmpeg writes to
				// stderr.
				process = pb.redirectErrorStream(true).start();
				process.getOutputStream().close(); // stdin closed: ffmpeg answers its overwrite question "no" and exits
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(process.getInputStream()));

				Log.v(LOGTAG, "***Starting FFMPEG***");
				for (String s = ""; (s = reader.readLine()) != null;) {
					if (!isCancelled()) {

						Log.v(LOGTAG, "***" + s + "***");
						// Only lines with both size= and time= are status lines. For mp4 output,
						// the text after the sixth '=' is taken up to the first space; for other
						// outputs, the text after the third '='. Any parse failure is ignored.
						if (s.contains("time=") && s.contains("size=")) {
							try {
								if (Util.getFileExt(outPutFileName).equals(
										"mp4")) {
									String result = s.split("=")[5].split(" ")[0]
											.trim();
									Log.w("publishProgress", result);
									publishProgress(result);

								} else {
									String result = s.split("=")[2].split(" ")[0]
											.trim();
									Log.w("publishProgress", result);
									publishProgress(result);

								}
							} catch (Exception e) {
							}
						}
					} else {
						Log.w(LOGTAG, "***  Cancelled  ***");
						break;
					}

				}
				Log.v(LOGTAG, "***Ending FFMPEG***");
				// A cancelled run keeps -1 without waiting, and destroy below then stops ffmpeg.
				mExitValue = isCancelled() ? -1 : process.waitFor();
			} catch (Exception e) {

				e.printStackTrace();
			}

			// This runs whether or not ffmpeg succeeded, so the process is not left running.
			if (process != null) {

				process.destroy();
			}
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			mProgressDialog = new ProgressDialog(mContext);

			// TYPE_REMOVE_VIDEO is shown as audio extraction, matching what removeVideo does.
			switch (processType) {
			case TYPE_REMOVE_VIDEO:
				mProgressDialog.setMessage("Audio Extracting");
				
				
				
				break;

			case TYPE_TRIM_VIDEO:
				mProgressDialog
						.setMessage("Item is trimming, Please wait.");
				break;

			default:
				mProgressDialog.setMessage("Prcess start, Please start.");
				break;
			}

			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCancelable(false);
			// The maximum is mTotalDuration / 1000; for example, 90000 gives 90.
			mProgressDialog.setMax(mTotalDuration / 1000);

			mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
					"Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int wichButton) {
							dialog.dismiss();
							ProcessExecution.this.cancel(true);

						}

					});
			mProgressDialog.show();

		}

		@Override
		protected void onProgressUpdate(String... progress) {
			try {
				// Fractions are truncated, so "12.7" gives 12. Values not below mTotalDuration are
				// skipped, and strings such as "00:00:12.70" fail to parse and are dropped.
				int mGotProgress = (int) Float.parseFloat(progress[0]);

				if (mGotProgress < mTotalDuration) {
					mProgressDialog.setProgress(mGotProgress);
				}
			} catch (NumberFormatException nfe) {
			}
		}

		@Override
		protected String doInBackground(Integer... params) {
			// set command running in background

			switch (params[0]) {
			case TYPE_TRIM_VIDEO:
				ffmpegCommandRun(trimMedia());
				break;

			case TYPE_REMOVE_VIDEO:
				ffmpegCommandRun(removeVideo());
				break;
			case TYPE_ADD_AUDIO:
				break;
			}

			File file = new File(mPathFolder + outPutFileName);
			// Success needs both an existing output file and exit status 0; an older file left by
			// a failed run still gives null.
			if (file.exists() && mExitValue == 0) {
				return mPathFolder + outPutFileName;
			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A cancelled task receives onCancelled instead of this method, so neither callback
			// fires on cancel.
			mProgressDialog.dismiss();

			if (result == null) {
				if (mImageRenderingNotify != null) {
					mImageRenderingNotify.OnError("");

				}
			} else {
				if (mImageRenderingNotify != null) {
					mImageRenderingNotify.OnComplete(result);

				}
			}

		}
	}

}

package com.quavivik.musiceditor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowAlertDialog;

/** Media made once with ffmpeg, and the user's hands on the screens. */
final class Fixtures {

	/**
	 * Made once per test run and shared by every test; the method is synchronized so two tests
	 * can't both create it.
	 */
	private static File media;

	/** A 12 s MP4 (H.264 with a key frame each second, AAC), a 20 s and a 5 s MP3. */
	static synchronized File media() throws Exception {
		if (media == null) {
			File folder = Files.createTempDirectory("media").toFile();
			// A GOP of 25 at 25 fps gives the key frame each second that the video-cut tests rely
			// on.
			ffmpeg(folder, "-f lavfi -i testsrc=size=160x120:rate=25 -f lavfi -i sine -t 12"
					+ " -c:v libx264 -g 25 -pix_fmt yuv420p -c:a aac clip.mp4");
			ffmpeg(folder, "-f lavfi -i sine -t 20 song.mp3");
			ffmpeg(folder, "-f lavfi -i sine -t 5 short.mp3");
			// Set only after all three files are made, so a failing ffmpeg leaves it null and the
			// next call tries again.
			media = folder;
		}
		return media;
	}

	private static void ffmpeg(File folder, String args) throws Exception {
		// Arguments are split on single spaces, so none of them may contain a space; -y overwrites
		// files left by an earlier run.
		Process p = new ProcessBuilder(("ffmpeg -v error -y " + args).split(" ")).directory(folder)
				.inheritIO().start();
		if (p.waitFor() != 0) {
			throw new IllegalStateException("ffmpeg failed: " + args);
		}
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** A finger put down at fromX and lifted at toX, halfway down the view. */
	static void drag(View view, float fromX, float toX, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		// All three events share one timestamp, so the view sees an instant drag.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	/** The range bar's thumbs dragged from the ends to a quarter and three quarters. */
	static void pickMiddleHalf(View rangeBar) {
		float width = rangeBar.getWidth();
		float y = rangeBar.getHeight() / 2f;
		// The first drag starts on the left end and moves the lower thumb; the second starts on
		// the right end and moves the upper one.
		drag(rangeBar, 0, width / 4, y, y);
		drag(rangeBar, width, width * 3 / 4, y, y);
	}

	/** Types the name into the open "File Name" dialog and presses Create. */
	static void enterName(String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	/** Presses the dialog's button; the dialog hands the click on through the main looper. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The click is only posted; idling runs it before this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

}

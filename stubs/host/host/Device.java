/*
 * Stand-ins for the Android device under Robolectric (the host): its paths for the
 * ffmpeg binary, its media store, its media and video players, and the user's side
 * of the permission screen. Used by the start command and the tests alike.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import com.quavivik.musiceditor.activity.PermissionDialogActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

public class Device {

	/**
	 * Makes the device's data directory and /system/bin/chmod for ScreenCaptureLibrary,
	 * gives the media player each file's real duration, and registers the media store
	 * over the folder.
	 */
	public static MediaStoreProvider install(File mediaFolder) throws Exception {
		new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName()).mkdirs();
		File chmod = new File("/system/bin/chmod");
		if (!chmod.exists()) {
			chmod.getParentFile().mkdirs();
			Files.createSymbolicLink(chmod.toPath(), Paths.get("/bin/chmod"));
		}
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
				durationOf(ReflectionHelpers.getField(source, "dataSource")), 0));
		MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		store.scan(mediaFolder);
		return store;
	}

	/** The file's duration in milliseconds, read by ffprobe; 0 when it has none. */
	public static int durationOf(String path) {
		try {
			Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
					"-of", "default=nw=1:nk=1", path).start();
			String line = new BufferedReader(new InputStreamReader(ffprobe.getInputStream())).readLine();
			ffprobe.waitFor();
			return (int) Math.round(Double.parseDouble(line.trim()) * 1000);
		} catch (Exception e) {
			return 0;
		}
	}

	/** Runs the permission screen the activity started, the user allowing each request, and hands its result back. */
	public static void allowPermissions(Activity activity) {
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		PermissionDialogActivity screen = Robolectric
				.buildActivity(PermissionDialogActivity.class, request.intent).setup().get();
		ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
		if (asked != null) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
			screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
					new int[asked.requestedPermissions.length]);
		}
		shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(),
				shadowOf(screen).getResultIntent());
		// the screens and the system's prompt started on the way have been handled
		shadowOf(activity).clearNextStartedActivities();
	}

	/** Lets the main looper run, 50 ms at a time, until the condition holds (a minute at most). */
	public static void runUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i > 1200) {
				throw new IllegalStateException("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** The device's video player: prepares each video it is given, with the file's real duration. */
	@Implements(VideoView.class)
	public static class VideoPlayer extends ShadowVideoView {

		@Implementation
		protected void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
			super.setOnPreparedListener(listener);
			setDuration(durationOf(getVideoPath()));
			new Handler(Looper.getMainLooper()).post(() -> {
				if (getDuration() > 0) {
					listener.onPrepared(null);
				} else if (getOnErrorListener() != null) {
					getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
				}
			});
		}

	}

}

/*
 * Robolectric tests of the video player screen. It is started as the video list starts it, with a
 * one-clip list and the ffmpeg and cutter flags. The tests cover making an MP3 from the picked
 * part, including a taken name, and cutting the video itself. They cover the trimming service used
 * when ffmpeg is off, fed first an input that fails and then one that works, and the vertical
 * volume bar. Before each test the output folder setting points at a new temporary folder, so
 * every file a test names lands there.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.quavivik.mp3extractor.R;

import host.Device;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import net.oblenex.trimmer.service.VideoTrimmingService;
import net.oblenex.trimmer.util.PMSharedPrefUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	@Rule
	public TemporaryFolder output = new TemporaryFolder();

	private String clip;

	@Before
	public void setUp() throws Exception {
		Device.install(Fixtures.media());
		clip = new File(Fixtures.media(), "clip.mp4").getPath();
		// Set through the application, so every screen reads the same preferences.
		PMSharedPrefUtil.setSetting(RuntimeEnvironment.getApplication(), "folder", output.getRoot().getPath());
	}

	/** The player as the video list starts it, once the video is prepared. */
	private VideoPlayerActivity play(boolean cutter, boolean ffmpeg) throws Exception {
		// "vFileName" is an index into "vFileList", here 0 for the only clip.
		final VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent()
				.putExtra("vFileName", 0).putExtra("vFileList", new ArrayList<String>(Arrays.asList(clip)))
				.putExtra("ffmpeg", ffmpeg).putExtra("vCutter", cutter)).setup().get();
		// Waits until the frame label starts with "duration: ", after which the video is taken as
		// prepared.
		Device.runUntil(() -> Fixtures.text(player.getWindow().getDecorView(), R.id.textView_frame)
				.startsWith("duration: "));
		return player;
	}

	private static String shown(VideoPlayerActivity player) {
		// The path currently given to the VideoView.
		return shadowOf((VideoView) player.findViewById(R.id.videoView_player)).getVideoPath();
	}

	@Test
	public void makeAudioWritesTheMp3OfThePickedPart() throws Exception {
		VideoPlayerActivity player = play(false, true);
		File taken = output.newFile("taken.mp3");
		player.findViewById(R.id.imageView_cut).performClick();
		Fixtures.enterName("taken");
		// Picks the first option of the list dialog that follows the name.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Device.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Error", ShadowToast.getTextOfLatestToast());
		// An "Error" toast, an empty placeholder and no started screen show that the taken name
		// was refused.
		assertEquals(0, taken.length());
		assertNull(shadowOf(player).getNextStartedActivity());

		Fixtures.pickMiddleHalf(((LinearLayout) player.findViewById(R.id.layout_seekbar)).getChildAt(0));
		// The middle half of the 12 s clip is about 6000 ms.
		assertEquals(6000, player.max - player.min, 1000);
		assertEquals(String.format("duration: 00:%02d", (player.max - player.min) / 1000),
				Fixtures.text(player.getWindow().getDecorView(), R.id.textView_frame));

		// Rounds down to whole seconds, e.g. 6200 becomes 6000.
		int part = (player.max - player.min) / 1000 * 1000;
		player.findViewById(R.id.imageView_cut).performClick();
		Fixtures.enterName("sound");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Runs the work the dialog click posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		Device.runUntil(() -> shadowOf(player).peekNextStartedActivity() != null);

		Intent mp3 = shadowOf(player).getNextStartedActivity();
		assertEquals(Mp3Activity.class.getName(), mp3.getComponent().getClassName());
		String sound = new File(output.getRoot(), "sound.mp3").getPath();
		assertEquals(sound, mp3.getStringExtra("auFileName"));
		assertEquals(part, Device.durationOf(sound), 300);
	}

	@Test
	public void videoCutterWritesThePickedPartAndPlaysIt() throws Exception {
		final VideoPlayerActivity player = play(true, true);
		player.findViewById(R.id.imageView_cut).performClick();
		// The count covers every dialog shown so far in this test.
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size()); // the whole video: no cut

		Fixtures.pickMiddleHalf(((LinearLayout) player.findViewById(R.id.layout_seekbar)).getChildAt(0));
		// Whole seconds of the picked range, as in the audio case.
		int part = (player.max - player.min) / 1000 * 1000;
		player.findViewById(R.id.imageView_cut).performClick();
		Fixtures.enterName("cut");
		final String cut = new File(output.getRoot(), "cut.mp4").getPath();
		Device.runUntil(() -> cut.equals(shown(player)));
		// The margin is wider than for audio because the clip has a key frame each second.
		assertEquals(part, Device.durationOf(cut), 1100);
	}

	@Test
	public void trimmingServiceCutsWithoutFfmpegAndPlaysTheCut() throws Exception {
		final VideoPlayerActivity player = play(true, false);
		final String cut = new File(output.getRoot(), "trimmed.mp4").getPath();
		// An MP3 as input makes the service reply with no path. The player then shows "Error" and
		// keeps the clip.
		player.trimmVideo(new File(Fixtures.media(), "song.mp3").getPath(), cut, 2000, 7000, player.completionHander);
		// The started service is only recorded, so it is built and run by hand from that intent.
		Robolectric.buildService(VideoTrimmingService.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
		Device.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Error", ShadowToast.getTextOfLatestToast());
		assertEquals(clip, shown(player));

		player.trimmVideo(clip, cut, 2000, 7000, player.completionHander);

		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(VideoTrimmingService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(VideoTrimmingService.class, service).create().startCommand(0, 1);
		Device.runUntil(() -> cut.equals(shown(player)));
		// The cut spans 2000 to 7000, so it should last 5000 ms within 300.
		assertEquals(5000, Device.durationOf(cut), 300);
	}

	@Test
	public void volumeBarSetsTheMusicVolume() throws Exception {
		VideoPlayerActivity player = play(false, true);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		// Starting from zero makes the change to the maximum visible.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		View volume = player.findViewById(R.id.vertical_Seekbar_volume);
		// A tall, narrow bar shows the vertical bar's swapped measuring took effect.
		assertTrue(volume.getHeight() > volume.getWidth());

		// Drags from the bottom edge to y 0. The vertical bar maps y 0 to its maximum, so the
		// music volume must reach its maximum.
		Fixtures.drag(volume, volume.getWidth() / 2f, volume.getWidth() / 2f, volume.getHeight() - 1, 0);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

}

/*
 * Robolectric test of the audio list screen over the generated media. It expects a single row, the
 * 20 s song, with its title and duration. It then follows a tap on that row into the MP3 screen
 * and waits until that screen's player is playing and shows the song's path as its title.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.quavivik.mp3extractor.R;

import host.Device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

	@Test
	public void listsAudioLongerThanTenSecondsAndCutsTheTappedOne() throws Exception {
		Device.install(Fixtures.media());
		AudioListActivity screen = Robolectric.buildActivity(AudioListActivity.class).setup().get();
		Device.allowPermissions(screen);
		// Reuses the video test's helper, which returns the list or the grid, whichever is
		// visible.
		AbsListView list = VideoActivityTest.shownList(screen);

		assertEquals("Audio Cutter", Fixtures.text(screen.getWindow().getDecorView(), R.id.textView_title));
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("song", Fixtures.text(row, R.id.file_name));
		// The generated song is 20 s long, so the row shows it in MM:SS form.
		assertEquals("00:20", Fixtures.text(row, R.id.duration));

		list.performItemClick(row, 0, 0);
		Intent cutter = shadowOf(screen).getNextStartedActivity();
		// The tap must start the MP3 screen and pass the song's full path under "auFileName".
		assertEquals(Mp3Activity.class.getName(), cutter.getComponent().getClassName());
		String song = new File(Fixtures.media(), "song.mp3").getPath();
		assertEquals(song, cutter.getStringExtra("auFileName"));

		// Building the player from the recorded intent stands in for the launch the tap asked for.
		final Mp3Activity player = Robolectric.buildActivity(Mp3Activity.class, cutter).setup().get();
		Device.runUntil(() -> player.mMediaplayer.isPlaying());
		assertEquals(song, Fixtures.text(player.getWindow().getDecorView(), R.id.textView_title_music));
	}

}

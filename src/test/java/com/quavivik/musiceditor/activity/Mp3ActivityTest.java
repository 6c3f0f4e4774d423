/*
 * Robolectric tests of the MP3 cutter screen. The first test plays the 20 s song and drags the
 * range bar's thumbs to its middle half. It checks that a name already taken in the output folder
 * is refused with a toast and the existing file stays empty. It then cuts under a new name and
 * expects the screen to switch to and play the new file, whose length matches the picked whole
 * seconds. The second test makes opening a path fail and invalid player calls assert. It checks
 * that the screen reports the failure, survives a cut tap, and drops its player on destroy.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.quavivik.mp3extractor.R;

import host.Device;

import java.io.File;
import java.io.IOException;

import net.oblenex.trimmer.util.PMSharedPrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Mp3ActivityTest {

	@Rule
	public TemporaryFolder output = new TemporaryFolder();

	@Test
	public void cutsThePickedPartAndPlaysIt() throws Exception {
		Device.install(Fixtures.media());
		final Mp3Activity player = Robolectric.buildActivity(Mp3Activity.class, new Intent()
				.putExtra("auFileName", new File(Fixtures.media(), "song.mp3").getPath())).setup().get();
		// Points the output folder setting at the temporary folder, so both the placeholder file
		// and the cut land there.
		PMSharedPrefUtil.setSetting(player, "folder", output.getRoot().getPath());
		Device.runUntil(() -> player.mMediaplayer.isPlaying());
		final View equaliser = player.findViewById(R.id.imageView_equilizer);
		Device.runUntil(() -> ((AnimationDrawable) equaliser.getBackground()).isRunning());

		View rangeBar = ((LinearLayout) player.findViewById(R.id.layout_seekbar)).getChildAt(0);
		Fixtures.pickMiddleHalf(rangeBar);
		// The middle half of 20 s is about 10000 ms. The 2000 ms margin allows for thumbs not
		// landing exactly on the quarter marks.
		assertEquals(player.max - player.min, 10000, 2000);
		// The label shows the range in whole seconds. Example: 10400 ms shows as "00:10".
		assertEquals(String.format("00:%02d", (player.max - player.min) / 1000),
				Fixtures.text(rangeBar.getRootView(), R.id.textView_frame));

		new File(output.getRoot(), "taken.mp3").createNewFile();
		player.findViewById(R.id.imageView_cut).performClick();
		Fixtures.enterName("taken");
		assertEquals("File name already exists.Please insert another file name.", ShadowToast.getTextOfLatestToast());
		// Length 0 shows the empty placeholder was not overwritten.
		assertEquals(0, new File(output.getRoot(), "taken.mp3").length());

		// Rounds down to whole seconds, e.g. 10400 becomes 10000, and the written cut must match
		// within 300 ms.
		int part = (player.max - player.min) / 1000 * 1000;
		player.findViewById(R.id.imageView_cut).performClick();
		Fixtures.enterName("part");
		final String cut = new File(output.getRoot(), "part.mp3").getPath();
		// The title turning into the cut's path marks the switch to the new file.
		Device.runUntil(() -> Fixtures.text(equaliser.getRootView(), R.id.textView_title_music).equals(cut));
		assertEquals(part, Device.durationOf(cut), 300);
		Device.runUntil(() -> player.mMediaplayer.isPlaying());
	}

	@Test
	public void aFileThatCannotBeOpenedIsSaidAndClosesCleanly() throws Exception {
		String gone = new File(output.getRoot(), "gone.mp3").getPath();
		// Opening this path with the shadowed media player throws IOException.
		ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new IOException("No such file"));
		// as on a device, calls in a state that does not allow them throw
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow
				.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
		ActivityController<Mp3Activity> screen = Robolectric.buildActivity(Mp3Activity.class,
				new Intent().putExtra("auFileName", gone)).setup();
		assertEquals("Can't Play This File", Fixtures.text(screen.get().getWindow().getDecorView(), R.id.textView_frame));
		// A cut tap with nothing loaded must not throw.
		screen.get().findViewById(R.id.imageView_cut).performClick();
		screen.destroy();
		// Destroying the screen must leave its player field null.
		assertNull(screen.get().mMediaplayer);
	}

}

/*
 * Robolectric tests of the video list screen over the generated media. They check that exactly the
 * two list screens are the app's launchers and that the single 12 s clip is listed with its name
 * and length. They check that a tap shows an info dialog whose confirm button opens the player in
 * audio mode, and that landscape shows the same row in a grid. They also check that a refused
 * storage permission finishes the screen and that the top right icon opens settings. The other
 * list test uses shownList too.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.quavivik.mp3extractor.R;

import host.Device;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	@Before
	public void setUp() throws Exception {
		Device.install(Fixtures.media());
	}

	static AbsListView shownList(Activity screen) throws Exception {
		final ListView list = (ListView) screen.findViewById(R.id.PhoneVideoListview);
		// Waits for the list's adapter to be set. The list view is returned when it is visible,
		// and the other view when it is not.
		Device.runUntil(() -> list.getAdapter() != null);
		return list.getVisibility() == View.VISIBLE ? list
				: (AbsListView) screen.findViewById(R.id.PhoneVideoList);
	}

	@Test
	public void bothListScreensAreLaunchers() {
		// Limiting the query to this package keeps other apps' launchers out of the set.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Set<String> launchers = new HashSet<String>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0)) {
			launchers.add(info.activityInfo.name);
		}
		Set<String> expected = new HashSet<String>();
		expected.add(VideoActivity.class.getName());
		expected.add(AudioListActivity.class.getName());
		// Set equality fails on any extra or missing launcher.
		assertEquals(expected, launchers);
	}

	@Test
	public void listsTheVideosAndMakesAudioFromTheTappedOne() throws Exception {
		VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
		Device.allowPermissions(screen);
		AbsListView list = shownList(screen);

		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("clip.mp4", Fixtures.text(row, R.id.file_name));
		assertEquals("00:12", Fixtures.text(row, R.id.duration));

		list.performItemClick(row, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		// The size pattern allows a dot or a comma, so it matches either decimal separator.
		// Passing the message shows the actual text on failure.
		assertTrue(message, message.matches("clip\\.mp4\nLength : 00:12\nSize : [0-9.,]+ KB"));

		Fixtures.press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
		// The default true makes a missing extra fail the check.
		assertFalse(player.getBooleanExtra("vCutter", true));
		assertEquals(new File(Fixtures.media(), "clip.mp4").getPath(),
				((ArrayList<?>) player.getSerializableExtra("vFileList")).get(0));
	}

	@Test
	public void landscapeShowsTheSameRowsInAGrid() throws Exception {
		ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
		Device.allowPermissions(controller.get());
		shownList(controller.get());

		// Adds the landscape qualifier, then recreates the screen through a configuration change.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		AbsListView grid = shownList(controller.get());
		// In landscape the visible view must be the grid.
		assertEquals(R.id.PhoneVideoList, grid.getId());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void deniedStorageClosesTheList() {
		VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(PermissionDialogActivity.class.getName(), request.intent.getComponent().getClassName());
		// Cancelling the permission screen's result must finish the list.
		shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void topRightIconOpensSettings() {
		VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
		screen.findViewById(R.id.imageView_cut).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

}

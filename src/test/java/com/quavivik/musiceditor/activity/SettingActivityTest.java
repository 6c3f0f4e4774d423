/*
 * Robolectric tests of the settings screen. They cover choosing an output folder through the file
 * browser it opens, keeping the animation checkbox across launches, and the ad banner and the
 * back-press count. The browser is built by hand from the intent the settings screen asked for,
 * and its result is handed back with receiveResult.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.explorer.FilerActivity;
import com.google.android.gms.ads.AdView;
import com.quavivik.mp3extractor.R;

import java.io.File;

import net.oblenex.trimmer.util.PMSharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Taps the row whose item equals the name. A missing row fails with that name rather than
	 * surfacing later as a wrong path.
	 */
	private static void tap(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++) {
			if (name.equals(list.getItemAtPosition(i))) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	@Test
	public void browseSetsTheOutputFolderAndBackLeavesIt() {
		File chosen = new File(Environment.getExternalStorageDirectory(), "Music/cuts");
		// The folder is created on emulated external storage so the browser can list it.
		chosen.mkdirs();
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals(PMSharedPrefUtil.DEFAULT_PATH, Fixtures.text(settings.getWindow().getDecorView(), R.id.textView_dir));

		settings.findViewById(R.id.button_browse).performClick();
		Intent browse = shadowOf(settings).getNextStartedActivityForResult().intent;
		FilerActivity filer = Robolectric.buildActivity(FilerActivity.class, browse).setup().get();
		// Leaving with back must keep the default path shown.
		filer.onBackPressed();
		shadowOf(settings).receiveResult(browse, shadowOf(filer).getResultCode(), shadowOf(filer).getResultIntent());
		assertEquals(PMSharedPrefUtil.DEFAULT_PATH, Fixtures.text(settings.getWindow().getDecorView(), R.id.textView_dir));

		filer = Robolectric.buildActivity(FilerActivity.class, browse).setup().get();
		ListView folders = (ListView) filer.findViewById(R.id.listView1);
		tap(folders, "Music");
		tap(folders, "cuts");
		// Going up with ".." and back into "cuts" checks that moving upwards works.
		tap(folders, "..");
		tap(folders, "cuts");
		// This button confirms the folder currently open in the browser.
		filer.findViewById(R.id.button1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(filer).getResultCode());
		shadowOf(settings).receiveResult(browse, Activity.RESULT_OK, shadowOf(filer).getResultIntent());

		assertEquals(chosen.getPath(), Fixtures.text(settings.getWindow().getDecorView(), R.id.textView_dir));
		// The choice is also stored under "folder".
		assertEquals(chosen.getPath(), PMSharedPrefUtil.getSetting(settings, "folder", null));
	}

	@Test
	public void animationCheckboxIsKept() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		((CheckBox) settings.findViewById(R.id.checkBox_anim)).setChecked(true);
		// Checking the box stores "bar" at once, and a fresh screen shows it checked again.
		assertTrue(PMSharedPrefUtil.getBooleanSetting(settings, "bar", false));
		settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertTrue(((CheckBox) settings.findViewById(R.id.checkBox_anim)).isChecked());
	}

	@Test
	public void everyScreenHasTheBannerAndBackCountsItsPresses() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		View banner = ((LinearLayout) settings.findViewById(R.id.bottom_bar)).getChildAt(0);
		assertTrue(banner instanceof AdView);

		// Starting the count at 2 means one back press must leave 3.
		PMSharedPrefUtil.setSetting(settings, "back_pressed", 2);
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		assertEquals(3, PMSharedPrefUtil.getIntSetting(settings, "back_pressed", 0));
	}

}

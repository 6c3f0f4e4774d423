/*
 * Shows and edits two stored settings: an output folder and an on/off flag kept under the key
 * "bar". onCreate fills a text view with the saved folder and sets the checkbox from the saved
 * flag. Each checkbox change is written back at once. The browse button opens FilerActivity for a
 * result. onActivityResult stores the path it returns, shows it again and creates that directory
 * if it is missing.
 */
package com.quavivik.musiceditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quavivik.mp3extractor.R;
import com.explorer.FilerActivity;
import com.explorer.Util;

import java.io.File;

import net.oblenex.trimmer.util.PMSharedPrefUtil;

public class SettingActivity extends BaseActivity{

	/**
	 * Request code sent with startActivityForResult and matched in onActivityResult to pick out
	 * the folder picker's reply.
	 */
	final int FILER_SELECTR = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(R.layout.setting_layout);
		TextView tv = (TextView) findViewById(R.id.textView_dir);
		// Shows DEFAULT_PATH when no folder has been saved yet.
		tv.setText(PMSharedPrefUtil.getSetting(getApplicationContext(), "folder", PMSharedPrefUtil.DEFAULT_PATH));
		findViewById(R.id.button_browse).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openFileExplorer();
			}
		});
		
		boolean anmi_bar = PMSharedPrefUtil.getBooleanSetting(getApplicationContext(), "bar", false);
		CheckBox chbox = (CheckBox) findViewById(R.id.checkBox_anim);
		chbox.setChecked(anmi_bar);
		chbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Saves on every toggle, so the screen has no separate save step.
				PMSharedPrefUtil.setSetting(getApplicationContext(), "bar", isChecked);
			}
		});
	}

	private void openFileExplorer() {
		Intent intent = new Intent(getApplicationContext(), FilerActivity.class);
		intent.putExtra("rootDir",
				Util.getExternalStorageDirectory());
		intent.putExtra("mode",
				"COPY");
		startActivityForResult(intent, FILER_SELECTR);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks must pass, so a cancelled picker or another request code leaves the stored
		// folder unchanged.
		if (resultCode == RESULT_OK && requestCode == FILER_SELECTR) {
			String path = data
					.getStringExtra("path");
			PMSharedPrefUtil.setSetting(getApplicationContext(),
					"folder", path);
			TextView tv = (TextView) findViewById(R.id.textView_dir);
			// The label is read back from preferences rather than set straight from path, so it
			// shows what was actually stored.
			tv.setText(PMSharedPrefUtil.getSetting(getApplicationContext(),
					"folder",
					PMSharedPrefUtil.DEFAULT_PATH));
			// Creates the chosen folder along with any missing parent folders; the result of
			// mkdirs is not checked.
			File f = new File(path);
			if (!f.exists()) {
				f.mkdirs();
			}
		}
	}
}

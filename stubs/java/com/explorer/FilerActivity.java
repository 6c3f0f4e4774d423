/*
 * Stand-in for the folder-picker library com.explorer, which no registry serves:
 * a small working replacement with just what this app calls.
 */
package com.explorer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the folders of the current one ("..", first, goes up one level); a tap
 * enters a folder, and the button returns RESULT_OK with "path" set to the
 * folder shown. Back returns RESULT_CANCELED.
 */
public class FilerActivity extends Activity {

	private File current;
	private final ArrayList<String> names = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filer);
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names);
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				show(position == 0 ? current.getParentFile() : new File(
						current, names.get(position)));
			}
		});
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK,
						new Intent().putExtra("path", current.getAbsolutePath()));
				finish();
			}
		});
		show(new File(getIntent().getStringExtra("rootDir")));
	}

	private void show(File folder) {
		if (folder == null) {
			return;
		}
		current = folder;
		((TextView) findViewById(R.id.textView1)).setText(folder.getAbsolutePath());
		names.clear();
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					names.add(child.getName());
				}
			}
		}
		Collections.sort(names);
		names.add(0, "..");
		adapter.notifyDataSetChanged();
	}

}

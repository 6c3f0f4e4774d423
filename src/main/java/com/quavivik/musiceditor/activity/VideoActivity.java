/*
 * Lists the videos known to the media store in external and internal storage and lets the user
 * turn one into audio or cut it. onCreate wires a settings shortcut and calls
 * requestStoragePermission. When PermissionDialogActivity replies OK, RetreiveVideoList queries
 * both stores off the UI thread and merges them into videocursor. It then builds one
 * VideoCursorAdapter, shown in a ListView in portrait or a GridView in landscape, and
 * onConfigurationChanged switches between the two. Tapping an item opens a dialog whose buttons
 * send every video path and the tapped position to VideoPlayerActivity. The merged cursor is
 * closed in onDestroy.
 */
package com.quavivik.musiceditor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quavivik.adapter.AbstactListAdapter;
import com.quavivik.adapter.ListAdapterScrollListener;
import com.quavivik.adapter.VideoCursorAdapter;
import com.quavivik.mp3extractor.R;
import com.quavivik.util.Util;

import java.io.File;
import java.util.ArrayList;

import net.oblenex.trimmer.util.TimeUtils;

public class VideoActivity extends BaseActivity {

    public static final String presentClassName = "VideoActivity";
    
    /**
     * Stays null until the background query finishes, which onConfigurationChanged checks. It is
     * cast to AbstactListAdapter for the scroll listener, so it must hold that type.
     */
    ListAdapter resourceCursorAdapter;
	ProgressDialog mProgressDialog;
	/**
	 * Both views share one adapter, and only one of them is visible at a time.
	 */
	ListView videolistview;
	GridView videolist;
	@Override
	protected void onDestroy() {
		// Releases the merged cursor over both media stores and clears the field so it is not
		// reused.
		if(videocursor != null) {
			videocursor.close();
			videocursor = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(R.layout.main);
		findViewById(R.id.imageView_cut).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), SettingActivity.class));
			}
		});
    	
		// Loading starts only once the permission reply reaches onActivityResult.
		requestStoragePermission();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the permission reply is handled. OK starts the video query; any other result
		// finishes the activity.
		if (requestCode == PermissionDialogActivity.TAG_REQUEST_CODE) {
			if (resultCode == RESULT_OK)
				new RetreiveVideoList().execute("");
			else
				finish();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The null check skips switching while no adapter exists yet, for example before
		// permission is granted or while the query runs.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
				&& resourceCursorAdapter != null) 
			showListview();
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
				&& resourceCursorAdapter != null) 
			showGalleryview();
	}
	
	private void showListview() {
		// UNSPECIFIED leaves the orientation to the system, so a later rotation can switch views
		// again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		videolistview.setVisibility(View.VISIBLE);
		videolist.setVisibility(View.GONE);
		// The adapter and both listeners are attached again on each switch, because only the
		// visible view gets them.
		videolistview.setAdapter(resourceCursorAdapter);
		videolistview.setOnScrollListener(new ListAdapterScrollListener((AbstactListAdapter) resourceCursorAdapter));
		videolistview.setOnItemClickListener(videogridlistener);
	}
	private void showGalleryview() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		videolist.setVisibility(View.VISIBLE);
		videolistview.setVisibility(View.GONE);
		videolist.setAdapter(resourceCursorAdapter);
		videolist.setOnScrollListener(new ListAdapterScrollListener((AbstactListAdapter) resourceCursorAdapter));
		videolist.setOnItemClickListener(videogridlistener);
	}
	
	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) {
			// Each item is a cursor on the tapped row, so the name, path and duration columns are
			// read from it directly; all three are in the query's projection.
			Cursor cursor = (Cursor)parent.getItemAtPosition(position);
			int fileNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
			int fileNamePath = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);  
			int fileNameDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
			String filename = cursor.getString(fileNameIndex);
			// The duration comes from the media store, while the size is measured from the file on
			// disk through its path rather than the SIZE column.
			circulaerDialog(parent,position,filename + "\n" + "Length : " + TimeUtils.toFormattedTime(cursor.getInt(fileNameDuration)) +"\n" +
					"Size : " + Util.getFileSizeInFormat(Util.getFileSize(cursor.getString(fileNamePath))));
		}
	};
	
	/**
	 * "Make Audio" calls goForVideoAction with editAction false and "Video Cutter" with true.
	 */
	public void circulaerDialog(final AdapterView parent, final int position,String Filename) {
		AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(VideoActivity.this, R.style.AlertDialogCustom));
		adb.setMessage(Filename);
		adb.setPositiveButton("Make Audio", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				goForVideoAction(parent,position, false);
			}
		});
		adb.setNegativeButton("Video Cutter", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				goForVideoAction(parent,position,true);
			}			
		});

		AlertDialog alert = adb.create();
		
		alert.setOnShowListener(new AlertDialog.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            	// BUTTON2 and BUTTON1 are the older names for the negative and positive buttons.
            	// The buttons only exist once the dialog is shown, which is why styling happens in
            	// onShow.
            	Button nbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON2);
            	Button pbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON1);
                Drawable nbackdrawable = VideoActivity.this.getResources().getDrawable(R.drawable.item_back);
                Drawable pbackdrawable = VideoActivity.this.getResources().getDrawable(R.drawable.item_back);
                // setBackground exists only from API 16, so older versions fall back to
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16){
                	nbutton.setBackground(nbackdrawable);
                	pbutton.setBackground(pbackdrawable);
                } else {
                	nbutton.setBackgroundDrawable(nbackdrawable);
                	pbutton.setBackgroundDrawable(pbackdrawable);
                }
                nbutton.invalidate();
                pbutton.invalidate();
            }
        });
		
		alert.show();
	}
	
	public void deleteDialog(final String path) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Delect");
		alert.setMessage("Are you sure?"+"\n"+"Want to"+ "Delete File");
		alert.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				File file = new File(path);
				// The media store row is removed only if the file was really deleted, but the list
				// is reloaded either way.
				if (file.delete())
					getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
							MediaStore.MediaColumns.DATA + "=?", new String[] { path });
				RetreiveVideoList task = new RetreiveVideoList();
		        task.execute("");
			}
		});

		alert.setNegativeButton("Cancel",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.create().show();
	}
	
	/**
	 * Gathers the DATA path of every row in adapter order, so position indexes straight into the
	 * list. Tapping the third item, for example, sends position 2 along with all paths.
	 */
	private void goForVideoAction(AdapterView av,int position, boolean editAction) {
			ArrayList<String> files = new ArrayList<String>();
			int count = av.getCount();
			for (int i = 0; i < count; i++) {
				Cursor c1 = (Cursor) av.getItemAtPosition(i);
				int fileNameIndex = c1
						.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
				String filename = c1.getString(fileNameIndex);
					files.add(filename);
			}
			Intent intent = new Intent(this, VideoPlayerActivity.class);
			// Despite the key name "vFileName", this carries the index into vFileList, not a file
			// name.
			intent.putExtra("vFileName", position);
			intent.putExtra("vFileList", files);
			intent.putExtra("ffmpeg", true);
			intent.putExtra("vCutter",editAction);
			startActivity(intent);
	}
	
    class RetreiveVideoList extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
        	// The progress dialog is indeterminate and set as not cancelable.
        	mProgressDialog = ProgressDialog.show(VideoActivity.this,
					"Video Searching...", "Please Wait", true, false);
        	mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					cancel(true);
				}
			});
        }
        /**
         * params[0] becomes the selection for both queries, with no selection arguments.
         */
        protected String doInBackground(String... params) {
        	
            String[] proj ={MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.SIZE,
					MediaStore.Video.Media.DURATION,
					MediaStore.Video.Media.DATE_ADDED};
        	
        	// Each store is sorted by duration, longest first, but the merge only appends. The
        	// list therefore shows external videos longest first, then internal videos longest
        	// first, and is not sorted as a whole.
        	Cursor cursor1 = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    proj, params[0],null,
                    MediaStore.Video.VideoColumns.DURATION+" DESC");
        	Cursor cursor2 = managedQuery(MediaStore.Video.Media.INTERNAL_CONTENT_URI,
                    proj, params[0],null,
                    MediaStore.Video.VideoColumns.DURATION+" DESC");
        	
        	// external and internal storage videos shown as one list
        	videocursor = new MergeCursor(new Cursor[] { cursor1 , cursor2 });
			// The result is not used, since the cursor travels through the videocursor field.
			return null;
        }
        protected void onPostExecute(String feed) {
        	mProgressDialog.cancel();
        	// The views are looked up only here, so showListview and showGalleryview must not run
        	// before the first load completes.
        	videolist = (GridView) findViewById(R.id.PhoneVideoList);
			videolistview = (ListView) findViewById(R.id.PhoneVideoListview);
			
        	resourceCursorAdapter =  new VideoCursorAdapter(VideoActivity.this, VideoActivity.this,
    				R.layout.video_preview, videocursor);
        	// The first view is chosen by the current orientation, matching the rule in
        	// onConfigurationChanged.
        	if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) 
    			showGalleryview();
        		else 
        			showListview();
        }
    }
}

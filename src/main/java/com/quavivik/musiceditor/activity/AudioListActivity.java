/*
 * Lists the device's audio files and opens the chosen one in Mp3Activity. onCreate builds the
 * layout and asks for storage permission. A granted result starts RetreiveVideoList, which builds
 * the media cursor off the main thread and then attaches one VideoCursorAdapter to a grid in
 * landscape or a list in portrait. Rotations switch which of the two views is shown but reuse the
 * same adapter.
 */
package com.quavivik.musiceditor.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quavivik.adapter.AbstactListAdapter;
import com.quavivik.adapter.ListAdapterScrollListener;
import com.quavivik.adapter.VideoCursorAdapter;
import com.quavivik.mp3extractor.R;
import com.quavivik.util.GetMusicFiles;
import com.quavivik.util.Util;

import net.oblenex.trimmer.util.TimeUtils;

public class AudioListActivity extends BaseActivity {

    /**
     * Both views are looked up only in onPostExecute, so they stay null until the audio list has
     * loaded.
     */
    GridView videolist;
    ListView videolistview;
    ProgressDialog mProgressDialog;
    /**
     * Set once by RetreiveVideoList and null before that, which onConfigurationChanged checks.
     * Both show methods cast it to AbstactListAdapter for the scroll listener.
     */
    ListAdapter resourceCursorAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.main);
        setTitleBar(getString(R.string.au_cutter));
        findViewById(R.id.imageView_cut).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
            }
        });
        // The list is not loaded here. Loading starts in onActivityResult once the permission
        // screen returns.
        requestStoragePermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PermissionDialogActivity.TAG_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                new RetreiveVideoList().execute();
            } else {
                // Any result other than RESULT_OK closes this screen without loading the list.
                finish();
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Swapping needs the adapter, because until the load finishes both views are still null.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && resourceCursorAdapter != null) {
            showListview();
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && resourceCursorAdapter != null) {
            showGalleryview();
        }
    }

    private void showListview() {
        // Clears any fixed orientation request so the device may rotate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        videolistview.setVisibility(View.VISIBLE);
        videolist.setVisibility(View.GONE);
        videolistview.setAdapter(resourceCursorAdapter);
        // A new scroll listener is attached on each swap, always bound to the one shared adapter.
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

    private void startRingdroid(String filename) {
        try {
            // The file path is parsed as the intent's data URI and is also sent as the auFileName
            // extra. Because setClass names Mp3Activity explicitly, the EDIT action does not pick
            // the target.
            Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(filename));
            intent.putExtra("was_get_content_intent", false);
            intent.setClass(this, Mp3Activity.class);
            intent.putExtra("auFileName", filename);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Ringdroid", "Couldn't start ");
            e.printStackTrace();
        }

    }

    private OnItemClickListener videogridlistener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            // For a cursor adapter, the item at a position is the shared Cursor already moved to
            // that row, so the reads below come from the tapped entry.
            Cursor cursor = (Cursor) parent.getItemAtPosition(position);

            int fileNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int fileNamePath = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            int fileNameDuration = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);

            String filename = cursor.getString(fileNameIndex);
            // This holds the DATA column, the file's path, and that path is what Util.getFileSize
            // receives.
            String fileSize = cursor.getString(fileNamePath);
            int _duration = cursor.getInt(fileNameDuration);
            // Builds text of the form title, then "Length : …", then "Size : …" on separate lines.
            circulaerDialog(parent, position, filename + "\nLength : "
                    + TimeUtils.toFormattedTime(_duration) + "\n"
                    + "Size : " + Util.getFileSizeInFormat(Util.getFileSize(fileSize)));
        }

    };

    /**
     * Reads the row's DATA path again. When isCutter is true, the path goes to startRingdroid.
     * When it is false, Mp3Activity gets the path with ffmpeg set and this activity's own auCutter
     * extra, which defaults to false if absent.
     */
    private void goForAudioAction(AdapterView<?> parent, final int position, boolean isCutter) {
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);

        int fileNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        String filename = cursor.getString(fileNameIndex);
        if (isCutter) {
            startRingdroid(filename);
        } else {
            Intent intent = new Intent(this, Mp3Activity.class);
            intent.putExtra("auFileName", filename);
            intent.putExtra("vFileList", filename);
            intent.putExtra("ffmpeg", true);
            intent.putExtra("auCutter",
                    getIntent().getBooleanExtra("auCutter", false));
            startActivity(intent);
        }

    }

    /**
     * The title text is not used, and true is always passed, so every tap takes the cutter route.
     */
    public void circulaerDialog(AdapterView<?> parent, final int position, String title) {
        goForAudioAction(parent, position, true);
    }

    /**
     * Builds the audio cursor in the background, then sets up the views on the main thread.
     */
    class RetreiveVideoList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The final false makes the dialog non-cancelable by the user, so it stays up until
            // onPostExecute closes it.
            mProgressDialog = ProgressDialog.show(AudioListActivity.this,
                    "Audio Searching...", "Please Wait", true, false);
            mProgressDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface arg0) {
                            // This is also reached when onPostExecute calls cancel() on the
                            // dialog, and by then the task's work is already done.
                            cancel(true);
                        }
                    });

        }

        @Override
        protected String doInBackground(String... urls) {
            String where = "";

            // The cursor is stored in BaseActivity's videocursor field, which onDestroy closes.
            videocursor = new GetMusicFiles(AudioListActivity.this, null)
                    .createCursor(AudioListActivity.this, where);

            return null;
        }

        @Override
        protected void onPostExecute(String feed) {
            // The dialog is closed before the views are looked up and filled.
            mProgressDialog.cancel();
            videolist = (GridView) findViewById(R.id.PhoneVideoList);
            videolistview = (ListView) findViewById(R.id.PhoneVideoListview);
            // One adapter is built from the background cursor, and it later backs whichever view
            // is visible.
            resourceCursorAdapter = new VideoCursorAdapter(AudioListActivity.this, AudioListActivity.this,
                    R.layout.video_preview, videocursor, true);

            // Picks the view for the orientation at load time. Later rotations go through
            // onConfigurationChanged.
            if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                showGalleryview();
            } else {
                showListview();
            }
        }
    }
}

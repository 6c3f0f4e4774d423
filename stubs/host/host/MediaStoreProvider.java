/*
 * Stand-in for the device's media store under Robolectric: a ContentProvider for
 * authority "media" over SQLite, video and audio apart, external and internal
 * apart, filled by scanning a folder into the external tables.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

	private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi");
	private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac");

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		for (String table : new String[] { "external_video", "internal_video", "external_audio", "internal_audio" }) {
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
					+ " title TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, artist TEXT, album TEXT,"
					+ " album_id INTEGER, is_music INTEGER, is_ringtone INTEGER, is_alarm INTEGER,"
					+ " is_notification INTEGER)");
		}
		return true;
	}

	/** Each video or audio file of the folder becomes a row, with its duration read by ffprobe. */
	public void scan(File folder) {
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			String name = file.getName();
			String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
			boolean audio = AUDIO.contains(extension);
			if (!audio && !VIDEO.contains(extension)) {
				continue;
			}
			ContentValues row = new ContentValues();
			row.put("_data", file.getAbsolutePath());
			row.put("_display_name", name);
			row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
			row.put("_size", file.length());
			row.put("duration", Device.durationOf(file.getAbsolutePath()));
			row.put("date_added", file.lastModified() / 1000);
			if (audio) {
				row.put("is_music", 1);
				row.put("is_ringtone", 0);
				row.put("is_alarm", 0);
				row.put("is_notification", 0);
			}
			db.insert(audio ? "external_audio" : "external_video", null, row);
		}
	}

	/** content://media/VOLUME/KIND/media is the table VOLUME_KIND. */
	private static String table(Uri uri) {
		List<String> path = uri.getPathSegments();
		return path.get(0) + "_" + path.get(1);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Android's media provider adds the row and returns its URI, but this stub stores nothing
		// and returns null. Rows come only from scan.
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete(table(uri), selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// This stub changes no row and returns 0, whereas Android's media provider applies the
		// values and returns the number of rows it updated.
		return 0;
	}

}

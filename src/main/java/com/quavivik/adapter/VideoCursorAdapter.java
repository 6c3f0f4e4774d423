/*
 * Fills each list row from a media store cursor row, reading video columns by default or audio
 * ones when the flag is set: name, duration, date added (video only) and a preview image. The file
 * path goes into the row's tag so showThumbnail can find it later. While the busy flag set through
 * setScrollStatus is true, rows show the icon instead of a decoded thumbnail; scrollIdle clears
 * the flag and redraws the preview of every row then on screen.
 */
package com.quavivik.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavivik.mp3extractor.R;

import net.oblenex.trimmer.util.TimeUtils;

public class VideoCursorAdapter extends AbstactListAdapter {

	/**
	 * Fixed at construction; it picks the title column over the display name, hides the date and
	 * skips thumbnails.
	 */
	private boolean isAudio;

	public VideoCursorAdapter(Activity activity, Context context, int layout,
			Cursor c) {
		this(activity, context, layout, c, false);
	}

	public VideoCursorAdapter(Activity activity, Context context, int layout,
			Cursor c, boolean isAudio) {
		super(context, layout, c);
		this.isAudio = isAudio;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		String path = cursor.getString(cursor
				.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
		String name = cursor.getString(cursor.getColumnIndexOrThrow(isAudio
				? MediaStore.Audio.Media.TITLE
				: MediaStore.MediaColumns.DISPLAY_NAME));
		((TextView) view.findViewById(R.id.file_name)).setText(name);
		((TextView) view.findViewById(R.id.duration)).setText(TimeUtils
				.toFormattedTime(cursor.getInt(cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))));
		TextView added = (TextView) view.findViewById(R.id.added_date);
		if (isAudio) {
			added.setVisibility(View.GONE);
		} else {
			long seconds = cursor.getLong(cursor
					.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
			// DATE_ADDED holds seconds while DateFormat.format takes milliseconds, hence the
			// factor of 1000.
			added.setText(DateFormat.format("dd/MM/yyyy", seconds * 1000));
		}
		// Must come before showThumbnail, which reads the path back from this tag.
		view.setTag(path);
		showThumbnail(view);
	}

	// The video's thumbnail while the list is idle; the icon for audio and while busy.
	private void showThumbnail(View row) {
		ImageView image = (ImageView) row.findViewById(R.id.image_preview);
		Bitmap thumbnail = null;
		if (!isAudio && !busy) {
			thumbnail = ThumbnailUtils.createVideoThumbnail((String) row.getTag(),
					MediaStore.Video.Thumbnails.MINI_KIND);
		}
		if (thumbnail != null) {
			image.setImageBitmap(thumbnail);
		} else {
			image.setImageResource(R.drawable.ic_launcher);
		}
	}

	@Override
	public void scrollIdle(AbsListView view) {
		busy = false;
		for (int i = 0; i < view.getChildCount(); i++) {
			showThumbnail(view.getChildAt(i));
		}
	}

	@Override
	public void setScrollStatus(boolean status) {
		busy = status;
	}

}

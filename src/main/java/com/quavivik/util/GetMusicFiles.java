/*
 * Keeps an in-memory list of MusicObject entries and groups it into maps keyed by artist, album or
 * parent folder name. listSearchBy chooses the grouping from an integer code. getAllMusicFiles
 * returns the live list itself, so anything a caller adds or removes changes what every grouping
 * sees. Separately, createCursor queries the MediaStore external and internal audio tables with
 * one filter and joins the results into a single cursor.
 */
package com.quavivik.util;

import android.app.Activity;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

public class GetMusicFiles {

	private onTaskNotify mTaskNotify=null;
	private boolean mShowAll;
	
	
	/**
	 * The codes run from 0 to 4 and are the values listSearchBy accepts; SEARCH_OWN_FOLDER is 4.
	 */
	public static final int SEARCH_BY_PLAYLIST=0;
	public static final int SEARCH_BY_ALBUM=1;
	public static final int SEARCH_BY_ARTIST=2;
	public static final int SEARCH_BY_FOLDER=3;
	public static final int SEARCH_OWN_FOLDER=SEARCH_BY_FOLDER+1;
	

	/**
	 * The last entry is a double-quoted constant, which SQLite returns unchanged on every row, so
	 * each row carries the URI of its table. Both column arrays must keep the same order so that
	 * column indexes line up across the merged cursor.
	 */
	private static final String[] INTERNAL_COLUMNS = new String[] {
		MediaStore.Audio.Media._ID,
		MediaStore.Audio.Media.DATA,
		MediaStore.Audio.Media.TITLE,
		MediaStore.Audio.Media.ARTIST,
		MediaStore.Audio.Media.ALBUM,
		MediaStore.Audio.Media.IS_RINGTONE,
		MediaStore.Audio.Media.IS_ALARM,
		MediaStore.Audio.Media.DISPLAY_NAME,
		
		MediaStore.Audio.Media.IS_NOTIFICATION,
		
		MediaStore.Audio.Media.IS_MUSIC,
		MediaStore.Audio.Media.ALBUM_ID,
		MediaStore.Audio.Media.DURATION,
		
		"\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"",
		
		
	};

	private static final String[] EXTERNAL_COLUMNS = new String[] {
		MediaStore.Audio.Media._ID,
		MediaStore.Audio.Media.DATA,
		MediaStore.Audio.Media.TITLE,
		MediaStore.Audio.Media.ARTIST,
		MediaStore.Audio.Media.ALBUM,
		MediaStore.Audio.Media.IS_RINGTONE,
		MediaStore.Audio.Media.IS_ALARM,
		MediaStore.Audio.Media.DISPLAY_NAME,
		MediaStore.Audio.Media.IS_NOTIFICATION,
		MediaStore.Audio.Media.IS_MUSIC,
		MediaStore.Audio.Media.ALBUM_ID,
		MediaStore.Audio.Media.DURATION,
		"\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"",
	};
	
	private ArrayList<MusicObject> allMusicFiles=new ArrayList<MusicObject>();
	Activity context=null;
	
	/**
	 * MusicObject does not override equals, so this removes the first entry that is the very same
	 * object; an absent object leaves the list unchanged.
	 */
	public void deleteObject(MusicObject object){
		allMusicFiles.remove(object);
		
	}
		
	public GetMusicFiles(Activity context, onTaskNotify mTaskNotify) {
		this.context=context;
		this.mTaskNotify = mTaskNotify;
		
	}

		
	public ArrayList<MusicObject> getAllMusicFiles() {
		return allMusicFiles;
	}
	
	/**
	 * The result type depends on the code: 0 gives the ArrayList, 1 to 4 give a HashMap, and any
	 * other value gives null, so callers must cast according to the code they pass.
	 */
	public Object listSearchBy(int value){
		Object object=null;
		switch (value) {
		case GetMusicFiles.SEARCH_BY_PLAYLIST:
			object=getAllMusicFiles();
			break;
		case GetMusicFiles.SEARCH_BY_ALBUM:
			object=getAllListByAlbum();
			break;
		case GetMusicFiles.SEARCH_BY_ARTIST:
			object=getAllListByArtist();
			break;
		case GetMusicFiles.SEARCH_BY_FOLDER:
			object=getAllListByFolder();
			break;
		case SEARCH_OWN_FOLDER:
			// Keeps only entries by this fixed artist name, grouped by folder.
			object=getAllListByArtist("quavivik");
			break;
		default:
			break;
		}
		return object;
	}
	public interface onTaskNotify{
		abstract void onPreNotify();
		abstract void onRunningNotify();
		abstract void onPostNotify();
		abstract void onCancelNotify();
	}
	
	/**
	 * Groups entries whose artistName equals keyParam by the second-to-last path segment, the
	 * parent folder name. For "/sdcard/Music/a.mp3", split gives ["", "sdcard", "Music", "a.mp3"],
	 * so the key is "Music". artistName must be non-null, and songPath needs at least one slash,
	 * or the index becomes -1.
	 */
	public HashMap<String,ArrayList<MusicObject>> getAllListByArtist(String keyParam){
		HashMap<String,ArrayList<MusicObject>> data=new HashMap<String,ArrayList<MusicObject>>();
		for (MusicObject mobj : allMusicFiles) {
			if(mobj.artistName.equals(keyParam)){
				String []spliter=mobj.songPath.split("/");
				if(!data.containsKey(spliter[spliter.length-2])){
					data.put(spliter[spliter.length-2], new ArrayList<MusicObject>());
				}
				data.get(spliter[spliter.length-2]).add(mobj);
			}
			
		}
		return data;
	}

	/**
	 * HashMap accepts a null key, so entries with a null artistName form one group; each group
	 * keeps the list's order.
	 */
	public HashMap<String,ArrayList<MusicObject>> getAllListByArtist(){
		HashMap<String,ArrayList<MusicObject>> data=new HashMap<String,ArrayList<MusicObject>>();
		for (MusicObject mobj : allMusicFiles) {
			
				if(!data.containsKey(mobj.artistName)){
					data.put(mobj.artistName, new ArrayList<MusicObject>());
				}
				data.get(mobj.artistName).add(mobj);
				
			
		}
		return data;
	}

	/**
	 * Works the same way as the artist grouping but is keyed by albumName.
	 */
	public HashMap<String,ArrayList<MusicObject>> getAllListByAlbum(){
		HashMap<String,ArrayList<MusicObject>> data=new HashMap<String,ArrayList<MusicObject>>();
		for (MusicObject mobj : allMusicFiles) {
			
				if(!data.containsKey(mobj.albumName)){
					data.put(mobj.albumName, new ArrayList<MusicObject>());
				}
				data.get(mobj.albumName).add(mobj);
				
			
		}
		return data;
	}
	
	/**
	 * Groups every entry by its parent folder name, with the same slash requirement as the
	 * filtered artist grouping.
	 */
	public HashMap<String,ArrayList<MusicObject>> getAllListByFolder(){
		HashMap<String,ArrayList<MusicObject>> data=new HashMap<String,ArrayList<MusicObject>>();
		for (MusicObject mobj : allMusicFiles) {
				String []spliter=mobj.songPath.split("/");
				if(!data.containsKey(spliter[spliter.length-2])){
					data.put(spliter[spliter.length-2], new ArrayList<MusicObject>());
				}
				data.get(spliter[spliter.length-2]).add(mobj);
			
		}
		return data;
	}
	/**
	 * args is never filled, so argsArray is empty and the filter must not contain ? placeholders.
	 * External rows come first, then internal rows; each part is sorted by duration, longest
	 * first, only within itself. startManagingCursor ties the merged cursor to the activity's
	 * lifecycle.
	 */
	public Cursor createCursor(Activity context, String filterSqlLite) {
		mShowAll = false;
		ArrayList<String> args = new ArrayList<String>();

		if (filterSqlLite == null || filterSqlLite.length() == 0) {
			// default: only audio longer than 10 seconds
			filterSqlLite = "duration >10000";
		}
		String[] argsArray = args.toArray(new String[args.size()]);
		MergeCursor mi = new MergeCursor(new Cursor[] { getExternalAudioCursor(context, filterSqlLite, argsArray),
				getInternalAudioCursor(context, filterSqlLite, argsArray) });
		context.startManagingCursor(mi);
		return mi;

	}
	private Cursor getInternalAudioCursor(Activity context, String where, String[] args) {
		return context.managedQuery(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, INTERNAL_COLUMNS, where, args, MediaStore.Audio.Media.DURATION
				+ " DESC");
	}
	private Cursor getExternalAudioCursor(Activity context, String where, String[] args) {
		return context.managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_COLUMNS, where, args, MediaStore.Audio.Media.DURATION
				+ " DESC ");
	}
	 private Uri loadThumb(String videoId,Activity context) {
         Uri thumbUri = null;
         return thumbUri;
	 }

}

/*
 * Data holder for one audio entry. The constructor fills name, artist, album and path, then reads
 * the file size from disk once; folderPath and songUrl keep their empty defaults here.
 */
package com.quavivik.util;

import android.net.Uri;

public class MusicObject {
	public Uri songUri=null;
	public String songName="";
	public String folderPath="";
	public String songPath="";
	public String artistName="";
	public String albumName="";
	public long fileSize=0;
	public String songUrl="";
	
	
	public MusicObject(Uri songId, String songName,String artistName,String albumName,String path) {
		this.songUri = songId;
		this.songName = songName;
		this.artistName=artistName;
		this.albumName=albumName;
		this.songPath=path;
		// The size is a snapshot taken at construction and becomes 0 when the path is missing or
		// unreadable.
		this.fileSize=Util.getFileSize(songPath);
	
	}


	@Override
	public String toString() {
		return "MusicObject [songName=" + songName + ", artistName="
				+ artistName + ", albumName=" + albumName + "]";
	}
	
	

}

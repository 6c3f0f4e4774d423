/*
 * Fixed string values gathered as public static finals; the class has no state or behaviour, and
 * each is a compile-time constant that Java inlines where it is used.
 */
package com.quavivik.util;

public class Constants {
	
	public final static String KEY_FILENAME = "vFileName";
	public final static String KEY_FILENAME_AUDIO = "auFileName";
	public static final String KEY_USING_FFMPEG = "ffmpeg";
	
	public final static String KEY_FILELIST = "vFileList";
	public final static String KEY_VIDEO_CUTTER = "vCutter";
	public final static String KEY_AUDIO_CUTTER = "auCutter";
	public final static String KEY_RING_CUTTER = "wevCutter";
}

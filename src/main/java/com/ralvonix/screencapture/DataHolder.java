/*
 * Process-wide singleton holding an audio path, a title, a player frame and a movie duration, so
 * one part of the app can set them and another can read them; they start empty and zero.
 */
package com.ralvonix.screencapture;

public class DataHolder {
	private static DataHolder DATAHOLDER = null;
	private String mAudioPath = "";

	private String mTitle = "";

    private String mPlayerFrame = "";
	private long mMovieDuration = 0;
	
	public long getMovieDuration() {
		return mMovieDuration;
	}

	public void setMovieDuration(long mMovieDuration) {
		this.mMovieDuration = mMovieDuration;
	}

	public String getAudioPath() {
		return mAudioPath;
	}

	public void setAudioPath(String audioPath) {
		this.mAudioPath = audioPath;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards; nothing
	 * resets it, so values stay until overwritten.
	 */
	public static DataHolder getInstance() {
		if (DATAHOLDER == null) {
			DATAHOLDER = new DataHolder();
		}
		return DATAHOLDER;
	}

    public String getPlayerFrame() {
        return mPlayerFrame;
    }

    public void setPlayerFrame(String playerFrame) {
        this.mPlayerFrame = playerFrame;
    }
}

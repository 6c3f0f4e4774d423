/*
 * Callbacks that a caller supplies to learn whether an ffmpeg job succeeded or failed.
 */
package com.ralvonix.screencapture;

public interface onImageRenderingNotify {
	public abstract void OnStart();

	public abstract void OnError(String message);

	public abstract void OnComplete(String message);

}

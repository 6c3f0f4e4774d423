/*
 * Copies everything left in the given stream into the file at the destination path, creating or
 * overwriting it, in 8 KB chunks.
 */
package com.ralvonix.screencapture;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream, whole, into a file.
 */
public class FileMover {

	private InputStream mInputStream;
	private String mDestination;

	public FileMover(InputStream inputStream, String destination) {
		mInputStream = inputStream;
		mDestination = destination;
	}

	public void moveIt() throws IOException {
		OutputStream out = new FileOutputStream(mDestination);
		try {
			byte[] buf = new byte[8192];
			int len;
			while ((len = mInputStream.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} finally {
			// Runs even when a read or write fails, so both streams end up closed; the input
			// stream is closed after one call.
			out.close();
			mInputStream.close();
		}
	}

}

/*
 * Formats a byte count: under 1024 as bytes, otherwise to one decimal in KB, MB or GB, e.g. 1536
 * gives "1.5 KB".
 */
package com.quavivik.util;

public class FileSizeFormatter {

	private static final String[] UNITS = { "KB", "MB", "GB" };

	public static String formatFileSize(long bytes) {
		if (bytes < 1024) {
			return bytes + " B";
		}
		double size = bytes / 1024.0;
		int unit = 0;
		while (size >= 1024 && unit < UNITS.length - 1) {
			size /= 1024;
			unit++;
		}
		return String.format("%.1f %s", size, UNITS[unit]);
	}

}

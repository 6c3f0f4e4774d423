/*
 * Stand-in for the folder-picker library com.explorer, which no registry serves:
 * a small working replacement with just what this app calls.
 */
package com.explorer;

import android.os.Environment;

public class Util {

	public static String getExternalStorageDirectory() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

}

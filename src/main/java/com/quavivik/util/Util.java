/*
 * Static helpers for time and size text, file copying, renaming and extensions, plus several
 * AlertDialogs: delete confirmation, a rename prompt, a custom circular menu, and a one-time
 * editing hint remembered under "info_edit". Each dialog helper returns right after show(), and
 * its actions run later in button callbacks.
 */
package com.quavivik.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavivik.mp3extractor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

import net.oblenex.trimmer.util.PMSharedPrefUtil;

public class Util {
	public static final int MIN_FILE_SIZE = 10;

	/**
	 * Joins the two times as HH:MM:SS. For example, 75 and 3725 give "00:01:15/01:02:05" (3725 = 1
	 * h, 2 min, 5 s).
	 */
	public static String getDurationString(int startSeconds, int duration) {
		String format = new StringBuilder().append(convertTime(startSeconds)).append("/").append(convertTime(duration)).toString();
		Log.w("trimming : ", format);
		return format;
	}

	/**
	 * Hours are not wrapped at 24, so 360000 seconds gives "100:00:00".
	 */
	public static String convertTime(int second) {
		int hours = second / 3600;
		int minutes = (second % 3600) / 60;
		int i = second % 60;
		return new StringBuilder().append(twoDigitString(hours)).append(":").append(twoDigitString(minutes)).append(":")
				.append(twoDigitString(i)).toString();
	}

	/**
	 * Returns "00:00" if the formatter throws.
	 */
	public static String getFileSizeInFormat(long size) {
		String s = "00:00";
		try {
			s = FileSizeFormatter.formatFileSize(size);
		} catch (Exception e) {
		}
		return s;

	}
	/**
	 * File.length() returns 0 for a missing file, and a null path throws inside the try, so both
	 * cases yield 0.
	 */
	public static long getFileSize(String file){
		long l=0;
		try {
			l= new File(file).length();
		} catch (Exception e) {
		}
		 
		return l;
	}
	/**
	 * Returns the text after the last dot; "song.mp3" gives "mp3". With no dot, lastIndexOf
	 * returns -1, so the start becomes 0 and the whole name comes back.
	 */
	public static String getFileExt(String FileName) {
		String ext =FileName.substring((FileName.lastIndexOf(".") + 1), FileName.length());
		return ext;
	}
	public static String getAppVersion(Context context) {
		PackageInfo pInfo = null;
		try {
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// pInfo stays null when the package lookup fails, which selects the "(unknown)" fallback.
		return pInfo != null ? pInfo.versionName : "(unknown)";
	}

		/**
		 * Values 0 to 9 get a leading zero (7 becomes "07"); 10 and above are returned as they
		 * are.
		 */
		private static String twoDigitString(int number) {

		if (number == 0) {
			return "00";
		}

		if (number / 10 == 0) {
			return "0" + number;
		}

		return String.valueOf(number);
	}
		
		/**
		 * try-with-resources closes both streams even when a read or write throws.
		 * FileOutputStream truncates dst, so an existing file is overwritten.
		 */
		public static void copyFiles(File src, File dst) throws IOException {
		    try (InputStream in = new FileInputStream(src);
		            OutputStream out = new FileOutputStream(dst)) {

		        // Transfer bytes from in to out
		        byte[] buf = new byte[1024];
		        int len;
		        while ((len = in.read(buf)) > 0) {
		            out.write(buf, 0, len);
		        }
		    }
		}
	
		/**
		 * The result of delete() is not checked, so a failed delete shows nothing.
		 */
		public static void deleteDialog(Context context,final String path){
			
		

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Delect");
			builder.setMessage("Are you sure?\nWant toDelete File");
			builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int whichButton) {
				 
				 new File(path).delete();
			  }
			});

			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int which) {
			    // Canceled.
			  }
			});

			builder.create().show();
		}
		
		/**
		 * The new name is resolved in the same directory. It returns false when that name already
		 * exists, when the source is missing, or when renameTo fails.
		 */
		public static boolean renameFile(File preFilename,String newFileName) {
			  boolean isRename=false;
			  File newFilename = new File(preFilename.getParent(),newFileName);
			  if(newFilename.exists())
			    return false;
			  
			  if(preFilename.exists()) {
			    File to = new File(preFilename.getParent(),newFileName);
			    
			    
			    if(preFilename.exists())
			      isRename = preFilename.renameTo(to);
			  }      

			  return isRename;
			}
		
		public static void renameDialog(final String path,final Context context){
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Rename");
			builder.setMessage("Rename File:");

			final EditText input = new EditText(context);
			String []paths=path.split("/");
			
			
			// The field is pre-filled with the last path segment minus its extension:
			// "/x/My.song.mp3" becomes "My.song". Pattern.quote keeps the extension's characters
			// from acting as regex syntax.
			input.setText(paths[paths.length-1].replaceAll("\\."+Pattern.quote(Util.getFileExt(path))+"$", ""));
			builder.setView(input);
			builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int whichButton) {
				  
				  String value = input.getText().toString();
				  // The original extension is always appended, so the user edits only the base
				  // name. Success shows no message.
				  if(Util.renameFile(new File(path),value+"."+Util.getFileExt(path))){
				    
				  }
				  else{
					Toast.makeText(context, "File name exist or Invalid Name..", Toast.LENGTH_SHORT).show(); 
				  }
				
			  }
			});

			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int which) {
			    Toast.makeText(context, "File saved into "+path, Toast.LENGTH_SHORT).show(); 
			  }
			});

			builder.create().show();

			
		}
		
		
		
		/**
		 * The dialog can be closed only through the cbutton_close view. The inflated layout is
		 * returned so the caller can attach handlers to its other views.
		 */
		public static View circulaerDialog(Context context,String title){
			
			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
			final AlertDialog alert =builder.create();
			View dialoglayout=alert.getLayoutInflater().inflate(R.layout.menu_circle, null);
			alert.setView(dialoglayout);
			alert.setCancelable(false);
			alert.setCanceledOnTouchOutside(false);
			
			dialoglayout.findViewById(R.id.cbutton_close).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alert.dismiss();
					
				}
			});
			
			
			alert.show();
			return dialoglayout;
			
		}

		/**
		 * Shows nothing once "info_edit" is true. "Got It" stores true, so the hint never shows
		 * again, while "Again" stores false, so it shows on the next call. The dialog is not
		 * cancelable, so one of the two buttons must be pressed.
		 */
		public static void editInfoDialog(final Context context){
			if(PMSharedPrefUtil.getBooleanSetting(context, "info_edit", false)){
				
			}
			else{
				
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Info For Editing!!");
				builder.setIcon(R.drawable.dodbtn);
				builder.setCancelable(false);
				
				builder.setMessage("After Completing your Action click on this icon to complete.");
				builder.setPositiveButton("Got It", new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int whichButton) {
					  
					 PMSharedPrefUtil.setSetting(context, "info_edit", true);
					  dialog.dismiss();
					  
				  }
				});
				

				builder.setNegativeButton("Again", new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int which) {
					  PMSharedPrefUtil.setSetting(context, "info_edit", false);
					  dialog.dismiss();
				  }
				});
				
				builder.create().show();

				
			}
		}
}

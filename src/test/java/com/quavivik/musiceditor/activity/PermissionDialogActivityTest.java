/*
 * Robolectric tests of the permission screen. It is launched with the permissions to ask and a
 * major subset whose denial matters. When all are granted, nothing is requested and the screen
 * finishes with RESULT_OK. A request covers only what is still missing. A denied major permission,
 * or a result with no entries, ends with RESULT_CANCELED, while a denied permission outside the
 * major set still ends with RESULT_OK.
 */
package com.quavivik.musiceditor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogActivityTest {

	private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
	private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

	/**
	 * Builds the screen, so any permission request runs inside setup.
	 */
	private static PermissionDialogActivity ask(String[] permissions, String[] major) {
		return Robolectric.buildActivity(PermissionDialogActivity.class, new Intent()
				.putExtra(PermissionDialogActivity.TAG_PERMISSION, permissions)
				.putExtra(PermissionDialogActivity.TAG_MAJOR_PERMISSION, major)).setup().get();
	}

	@Test
	public void grantedPermissionsAreNotAskedAgain() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
		PermissionDialogActivity screen = ask(new String[] { READ }, new String[] { READ });
		// A null last request means nothing was asked.
		assertEquals(null, shadowOf(screen).getLastRequestedPermission());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void deniedMajorPermissionCancels() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
		PermissionDialogActivity screen = ask(new String[] { READ, PHONE }, new String[] { READ });
		ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
		// PHONE is already granted, so only READ is requested.
		assertArrayEquals(new String[] { READ }, asked.requestedPermissions);

		screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());

		// an interrupted request delivers no results
		screen = ask(new String[] { READ }, new String[] { READ });
		// The first screen's request code is reused, with empty arrays standing for an unanswered
		// request.
		screen.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}

	@Test
	public void deniedMinorPermissionStillGoesOn() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
		PermissionDialogActivity screen = ask(new String[] { READ, PHONE }, new String[] { READ });
		// READ is granted here, so the request covers only PHONE, and the single denial below
		// applies to it.
		ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
		screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
	}

}

/*
 * Requests the runtime permissions named in the "permission_needed" extra and finishes with
 * RESULT_OK, or with RESULT_CANCELED when a permission from the "permission_major" extra is still
 * denied after the user answers. Before API 23, or when every listed permission is already
 * granted, it finishes with RESULT_OK straight away.
 */
package com.quavivik.musiceditor.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionDialogActivity extends Activity {

    public static final String TAG_PERMISSION = "permission_needed";
    public static final String TAG_MAJOR_PERMISSION = "permission_major";

    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    public static final int TAG_REQUEST_CODE = 1122;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    String [] mPermissions= new String [] {};
    String [] mMajorPermissions= new String [] {};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionDialog();
    }

    /**
     * Only permissions not yet granted are requested; from API 23 the "permission_needed" extra
     * must be present, since the loop iterates it directly.
     */
    private void requestPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissions = getIntent().getStringArrayExtra(TAG_PERMISSION);
            mMajorPermissions = getIntent().getStringArrayExtra(TAG_MAJOR_PERMISSION);

            ArrayList<String> allPermissions = new ArrayList<String>();
            for (String p : mPermissions) {
                if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    allPermissions.add(p);
                }
            }

            if (allPermissions.size() > 0) {
                requestPermissions(allPermissions.toArray(new String[allPermissions.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                startWithPermissions();
            }
        } else {
            startWithPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // an interrupted request delivers no results: check the major permissions as for a denial
                if (grantResults.length == 0)
                    grantResults = new int[] { PackageManager.PERMISSION_DENIED };
                // Denying a non-major permission still ends in RESULT_OK, because each denial only
                // triggers a fresh checkSelfPermission of the major list. With needed {A, B} and
                // major {A}, granting A and denying B gives RESULT_OK.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                        for (String m : mMajorPermissions) {
                            if (checkSelfPermission(m) == PackageManager.PERMISSION_DENIED) {
                                setResult(RESULT_CANCELED);
                                finish();
                                return;
                            }
                        }
                }
                startWithPermissions();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void startWithPermissions() {
        setResult(RESULT_OK);
        finish();
    }

}

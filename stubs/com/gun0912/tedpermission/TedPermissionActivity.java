package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for TedPermission's TedPermissionActivity (TedPermission is not served by Maven Central
 * here). Started with the "permissions" extra after a PermissionListener was pushed on {@link #G}
 * (the library's listener stack, under the name the app's copy of the library code uses); it asks
 * for the permissions, tells the listener on top of the stack the result, and finishes. The
 * rationale, "denied" dialog and settings button of the library are not shown.
 */
public class TedPermissionActivity extends Activity {
    private static final int REQUEST_CODE = 10;

    public static Deque<PermissionListener> G;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = G == null || G.isEmpty() ? null : G.pop();
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
        finish();
    }
}

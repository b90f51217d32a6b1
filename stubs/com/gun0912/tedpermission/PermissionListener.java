package com.gun0912.tedpermission;

import java.util.List;

/**
 * Stand-in for TedPermission's PermissionListener (TedPermission is not served by Maven Central
 * here): told whether the requested permissions were granted.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}

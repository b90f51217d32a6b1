package com.gun0912.tedpermission.util;

/** Stand-in for TedPermission's ObjectUtils (TedPermission is not served here): only isEmpty. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}

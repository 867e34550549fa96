// Stand-in for XXPermissions (com.hjq.permissions, not served): permission name constants.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";

    private Permission() {
    }
}

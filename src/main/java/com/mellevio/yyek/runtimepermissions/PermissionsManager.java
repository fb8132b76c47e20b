/*
 * Collects the permissions the app's own manifest requests, keeps those whose base protection
 * level is dangerous and that the activity does not hold yet, and asks for them in one system
 * request. When nothing is missing, the action's onGranted runs at once. When a request is made,
 * the action is not called here; the answer goes to the activity's permission-result callback. The
 * singleton keeps no state between calls.
 */
package com.mellevio.yyek.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests every dangerous permission the manifest declares that is not granted yet.
 */
public class PermissionsManager {
    private static PermissionsManager instance;

    /**
     * Synchronized so two threads racing on the first call cannot each create an instance.
     */
    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        PackageManager pm = activity.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares no permissions.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(pm, permission)
                            && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, missing stays empty and onGranted runs below.
            e.printStackTrace();
        }
        if (missing.isEmpty()) {
            action.onGranted();
        } else {
            // Request code 1; the system reports the result to the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    private boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            // protectionLevel can carry extra flag bits above the base level, so masking first
            // lets a dangerous permission with flags still match.
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            // A permission the device does not know is treated as not dangerous and is never
            // requested.
            return false;
        }
    }
}

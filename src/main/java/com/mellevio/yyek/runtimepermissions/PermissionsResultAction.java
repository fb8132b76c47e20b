package com.mellevio.yyek.runtimepermissions;

/**
 * Receives a permission request's outcome: all granted, or a named denial.
 */
public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}

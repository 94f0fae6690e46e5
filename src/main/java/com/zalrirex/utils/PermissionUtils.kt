package com.zalrirex.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionUtils {

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    fun requestPermission(activity: Activity, permissions: List<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    /**
     * True only when there is at least one result and every one of them is a grant.
     */
    fun checkPermissionGrantedOrNot(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}

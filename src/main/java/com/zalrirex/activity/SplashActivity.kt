/*
 * Shows the splash layout for two seconds, then checks that camera and external storage access are
 * granted before leaving. The timer's onFinish checks permissions. When all are held it calls
 * gotoNext at once; otherwise it makes the request, and onRequestPermissionsResult calls gotoNext
 * once PermissionUtils reports the grant. gotoNext picks the next screen from whether an auth
 * token is stored, and it finishes the splash.
 */
package com.zalrirex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.zalrirex.R
import com.zalrirex.network.AppConstants
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.PermissionUtils
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        AppLogger.e("Key & ID","${AppPrefs.getUserId(this)}")
        versionName.text = "v 2.3"
        // navigationBarColor can only be set from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorSplashNavBar)
        }

        // Runs 2000 ms with 100 ms ticks; only onFinish does work, so each tick is ignored.
        timer = object : CountDownTimer(2000, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (checkAndRequestPermissions()) {
                    gotoNext()
                }
            }
        }
        timer.start()
    }

    // Assigned in onCreate, which runs before onDestroy reads it to cancel.
    private lateinit var timer: CountDownTimer

    // Leaving the splash, e.g. with Back, stops the timer so no screen opens after it.
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    private fun gotoNext() {
        // A null or empty token sends the user to language selection; any stored token goes
        // straight to MainActivity.
        if (AppPrefs.getAuthToken(this).isNullOrEmpty()) {
            startActivity(Intent(this, SelectLanguageActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    // Returns true only when camera, read storage and write storage are all granted. Otherwise it
    // requests just the missing ones under STORAGE_PERMISSION and returns false.
    private fun checkAndRequestPermissions(): Boolean {
        val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permissionRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        // Example: with only CAMERA granted, the list holds WRITE then READ external storage.
        if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissionRead != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            PermissionUtils.requestPermission(this, listPermissionsNeeded, AppConstants.REQUEST_CODE.STORAGE_PERMISSION)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the STORAGE_PERMISSION code is handled; any other request code falls through and
        // nothing happens.
        when (requestCode) {
            AppConstants.REQUEST_CODE.STORAGE_PERMISSION -> {
                if (PermissionUtils.checkPermissionGrantedOrNot(this, permissions, grantResults)) {
                    gotoNext()
                    return
                }
            }
        }
    }
}

package com.zalrirex.barcode

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.zalrirex.activity.BaseActivity
import java.io.IOException

/**
 * Shows the camera preview until a barcode is found, then returns the first one with RESULT_OK
 * under BarcodeObject. With no camera, no camera permission or no working detector it closes at
 * once with RESULT_CANCELED.
 */
class BarcodeCaptureActivity : BaseActivity() {

    companion object {
        const val BarcodeObject = "Barcode"
    }

    private var cameraSource: CameraSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val detector = BarcodeDetector.Builder(this).build()
        if (!detector.isOperational
            || !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            detector.release()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Detections arrive on the detector's own thread; the result is set on the main thread,
        // and only the first one counts.
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() > 0) {
                    val barcode = barcodes.valueAt(0)
                    runOnUiThread {
                        if (!isFinishing) {
                            setResult(RESULT_OK, Intent().putExtra(BarcodeObject, barcode))
                            finish()
                        }
                    }
                }
            }
        })
        cameraSource = CameraSource.Builder(this, detector)
            .setAutoFocusEnabled(true)
            .build()

        val preview = SurfaceView(this)
        preview.holder.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    cameraSource?.start(holder)
                } catch (e: IOException) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource?.stop()
            }
        })
        setContentView(preview)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the camera source releases the detector with it.
        cameraSource?.release()
    }
}

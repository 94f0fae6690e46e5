/*
 * Captures a hand-drawn signature, saves it as a JPEG on external storage and returns the file
 * path to the caller under the "signaturePath" extra with RESULT_OK. The pad's listener keeps
 * isSigned in step with the drawing and recolours Clear and Save, while Save does nothing until
 * isSigned is true, so an empty pad is never written.
 */
package com.zalrirex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import com.github.gcacace.signaturepad.views.SignaturePad
import com.zalrirex.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.android.synthetic.main.activity_signature.*

class SignatureActivity : BaseActivity() {

    // True between the pad's onSigned and onClear callbacks; Save checks it before writing
    // anything.
    private var isSigned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        setClickListeners()
    }

    private fun setClickListeners() {
        signature_pad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onClear() {
                clearSign.setBackgroundColor(ContextCompat.getColor(this@SignatureActivity, R.color.colorGrayDarkLight))
                saveSign.setBackgroundColor(ContextCompat.getColor(this@SignatureActivity, R.color.colorGrayDarkLight))
                isSigned = false
            }

            override fun onSigned() {
                clearSign.setBackgroundColor(ContextCompat.getColor(this@SignatureActivity, R.color.colorPrimary))
                saveSign.setBackgroundColor(ContextCompat.getColor(this@SignatureActivity, R.color.colorPink))
                isSigned = true
            }

            override fun onStartSigning() {

            }
        })

        clearSign.setOnClickListener {
            // Empties the pad; the listener's onClear then greys the buttons and resets isSigned.
            signature_pad.clear()
        }
        saveSign.setOnClickListener {
            if (isSigned) {
                // Save the signature as a JPEG off the UI thread and return its path
                AsyncTask.execute {
                    val signatureBitmap = signature_pad.signatureBitmap
                    // The "LGImages" folder sits under the external storage root; mkdir returns
                    // false when it already exists, which is ignored, so later saves reuse it.
                    val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "LGImages")
                    file.mkdir()
                    // Naming the file by the current time in milliseconds gives each save its own
                    // file.
                    val imageFile = File(file.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")
                    val fileOutputStream = FileOutputStream(imageFile)
                    // JPEG quality 85 on the 0 to 100 scale trades some detail for a smaller file.
                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    val intent = Intent()
                    intent.putExtra("signaturePath", imageFile.absolutePath)
                    // The caller reads the saved file's absolute path from the "signaturePath"
                    // extra.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}

/*
 * Lets the user type a model name or fill it by scanning a barcode through BarcodeCaptureActivity.
 * The scan result comes back in onActivityResult under the SCAN_BARCODE request code. The field is
 * prefilled from AuditPrefs. On save, the name is returned as the "data" extra with RESULT_OK, but
 * only if it contains a dot that splits it into at least two parts.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.vision.barcode.Barcode
import com.zalrirex.R
import com.zalrirex.barcode.BarcodeCaptureActivity
import com.zalrirex.network.AppConstants
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs
import kotlinx.android.synthetic.main.activity_model_name.*

class ModelNameActivity : BaseActivity() {

    companion object {

        fun getIntent(context: Context): Intent {
            val intent = Intent(context, ModelNameActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_name)
        setClickListeners()
    }

    private fun setClickListeners() {
        AppUtils.updateBorderColor(modelName, this)
        imgBack.setOnClickListener { onBackPressed() }
        scan.setOnClickListener {
            val intent = Intent(this, BarcodeCaptureActivity::class.java)
            startActivityForResult(intent, AppConstants.REQUEST_CODE.SCAN_BARCODE)
        }

        modelName.setText(AuditPrefs.getModelName(this))

        save.setOnClickListener {

            val text = modelName.text.toString()
            // The name is accepted only when splitting on dots gives more than one part. For
            // example, ABC.12 gives two parts and passes, while ABC gives one and is rejected.
            // Only the count is checked, so a lone dot gives two empty parts and also passes.
            val parts = text.trim().split(".")
            if (!parts.isNullOrEmpty()&&parts.size>1) {
                val data = Intent()
                // The untrimmed text is returned, not the trimmed copy used for the check.
                data.putExtra("data", modelName.text.toString())
                setResult(RESULT_OK, data)
                finish()
            } else {
                modelName.error = getString(R.string.add_model_name)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.REQUEST_CODE.SCAN_BARCODE) {
            if (resultCode == RESULT_OK) { // Get result from barcode and set in model name textfield.
                if (data != null) {
                    // The extra stored under BarcodeCaptureActivity.BarcodeObject is cast to
                    // Barcode, and its displayValue becomes the model name.
                    val barcode = data.getParcelableExtra<Parcelable>(BarcodeCaptureActivity.BarcodeObject) as Barcode
                    val boundingBox = barcode.cornerPoints
                    modelName.setText(barcode.displayValue)
                } else modelName.setText("")
                modelName.error = null
            } else AppLogger.e("barcode error", String.format(getString(R.string.barcode_error_format)))
        }
    }
}

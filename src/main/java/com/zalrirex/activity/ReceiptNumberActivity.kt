/*
 * Lets the user edit a receipt number, prefilled from AuditPrefs, and hands it back to the calling
 * activity as the "data" extra with RESULT_OK. Back leaves without setting a result.
 */
package com.zalrirex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zalrirex.R
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs

import kotlinx.android.synthetic.main.activity_receipt_number.*

class ReceiptNumberActivity : BaseActivity() {
    companion object {
        fun getIntent(context: Context) = Intent(context, ReceiptNumberActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_number)

        setClickListeners()
    }

    private fun setClickListeners() {
        AppUtils.updateBorderColor(receiptNumber, this)

        // The field starts with whatever receipt number is already stored.
        receiptNumber.setText(AuditPrefs.getReceiptNumber(this))

        imgBack.setOnClickListener {
            onBackPressed()
        }

        save.setOnClickListener {
            // A receipt number is accepted only when it is longer than 14 characters after trimming
            if (receiptNumber.text.toString().length > 0 && receiptNumber.text.toString().trim().length > 14) {
                val intent = Intent()
                // The text is returned untrimmed, so "  123456789012345 ", with 15 characters once
                // trimmed, is accepted with its spaces kept.
                intent.putExtra("data", receiptNumber.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                receiptNumber.error = getString(R.string.enter_receipt_number)
            }
        }
    }
}

/*
 * Lets the user edit the customer name, prefilled from AuditPrefs, and returns it to the caller as
 * the "data" extra with RESULT_OK before finishing. Empty input shows an error on the field and
 * the screen stays open. Nothing is saved to AuditPrefs here, so the caller has to store the
 * result itself.
 */
package com.zalrirex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.farhan.widgets.AdvanceEditText
import com.farhan.widgets.AdvanceTextView
import com.zalrirex.R
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs

class CustomerNameActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_name)
        setClickListeners()

    }

    private fun setClickListeners() {
        // The field with id receiptNumber is the one that holds the customer name loaded from
        // AuditPrefs.
        AppUtils.updateBorderColor(findViewById<AdvanceEditText>(R.id.receiptNumber),this)
        findViewById<AdvanceEditText>(R.id.receiptNumber).setText(
                AuditPrefs.getCustomerName(this))

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }


        findViewById<AdvanceTextView>(R.id.save).setOnClickListener {
            // Text made only of spaces passes this check. Empty text sets the error below, and no
            // result is set.
            if (findViewById<AdvanceEditText>(R.id.receiptNumber).text.toString().isNullOrEmpty().not())
            {
                val intent=Intent()
                intent.putExtra("data",findViewById<AdvanceEditText>(R.id.receiptNumber).text.toString())
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
            else{
                findViewById<AdvanceEditText>(R.id.receiptNumber).setError(getString(R.string.enter_customer_name))
            }


        }


    }
    companion object {
        /**
         * Start it for a result, because the name comes back only through setResult.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, CustomerNameActivity::class.java)
        }
    }
}

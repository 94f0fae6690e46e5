/*
 * Lets the user edit the cleaning text, prefilled from AuditPrefs, and hands it back to the caller
 * as the "data" extra with RESULT_OK. An empty field shows an error and keeps the screen open.
 * Nothing is written to AuditPrefs here, so the screen that started this one must read the result
 * to keep the value.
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

class CleaningActivity :BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cleaning)
        setClickListeners()
    }

    private fun setClickListeners() {
        AppUtils.updateBorderColor(findViewById<AdvanceEditText>(R.id.cleaning),this)


        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<AdvanceEditText>(R.id.cleaning).setText(AuditPrefs.getCleaning(this))

        findViewById<AdvanceTextView>(R.id.save).setOnClickListener {
            // Only non-empty input is returned. Text made only of spaces still counts as
            // non-empty.
            if (findViewById<AdvanceEditText>(R.id.cleaning).text.toString().isNullOrEmpty().not())
            {
               val intent=Intent()
                intent.putExtra("data",findViewById<AdvanceEditText>(R.id.cleaning).text.toString())
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
            else{
                findViewById<AdvanceEditText>(R.id.cleaning).setError(getString(R.string.enter_cleaning))
            }



        }
    }


    companion object {
        /**
         * Launch it for a result, because the entered text comes back only through setResult.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, CleaningActivity::class.java)
        }
    }

}

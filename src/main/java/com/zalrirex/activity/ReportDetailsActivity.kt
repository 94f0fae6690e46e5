/*
 * Shows the details of a report item passed in the intent, using data binding. The layout's
 * details variable is filled from the "data" parcelable extra, and the only control is a back
 * button.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zalrirex.R
import com.zalrirex.databinding.ActivityReportDetailsBinding
import com.zalrirex.models.report.ReportListItem

import kotlinx.android.synthetic.main.activity_report_details.*

class ReportDetailsActivity : BaseActivity() {
    companion object {
        /**
         * The item goes under the key "data", the same key onCreate reads when it binds the
         * layout.
         */
        fun getIntent(context: Context, item: ReportListItem) = Intent(context, ReportDetailsActivity::class.java).apply {
            putExtra("data", item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReportDetailsBinding>(this, R.layout.activity_report_details)
        setClickListeners()
        // The binding exists only after setContentView, so the details variable is set here, once
        // the layout is inflated.
        binding.details = intent.getParcelableExtra("data")
    }

    private fun setClickListeners() {
        imgBack.setOnClickListener {
            onBackPressed()
        }
    }
}

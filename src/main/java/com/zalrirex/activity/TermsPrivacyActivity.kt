/*
 * Shows either the terms of use or the privacy policy, chosen by an integer extra that getIntent
 * writes and onCreate reads under the same "data" key; the back image simply goes back.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrirex.R
import kotlinx.android.synthetic.main.activity_terms_privacy.*

class TermsPrivacyActivity : BaseActivity() {

    private var dataType = 0

    companion object {
        fun getIntent(context: Context, dataType: Int): Intent {
            return Intent(context, TermsPrivacyActivity::class.java).apply {
                putExtra("data", dataType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_privacy)

        // A missing extra gives 0, which matches neither case, so the title and text keep whatever
        // the layout defines.
        dataType = intent.getIntExtra("data", 0)

        when(dataType) {
            1 -> {
                tvTitle.setText(R.string.termsOfUse)
                tvText.setText(R.string.termsAndConditionMsg)
            }
            2 -> {
                tvTitle.setText(R.string.privacyPolicy)
                tvText.setText(R.string.termsAndConditionMsg)
            }
        }

        setClickListeners()
    }

    private fun setClickListeners() {
        imgBack.setOnClickListener { onBackPressed() }
    }
}

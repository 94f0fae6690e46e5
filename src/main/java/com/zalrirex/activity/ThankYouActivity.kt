/*
 * Displays a thank-you screen whose Back press returns to a fresh MainActivity.
 */
package com.zalrirex.activity

import android.content.Intent
import android.os.Bundle
import com.zalrirex.R

class ThankYouActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thanku)

    }

    override fun onBackPressed() {
        super.onBackPressed()

        val i = Intent(this, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Assigning flags replaces the CLEAR_TOP set above, so the task is cleared and
        // MainActivity starts as its only activity.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        finish()
    }
}

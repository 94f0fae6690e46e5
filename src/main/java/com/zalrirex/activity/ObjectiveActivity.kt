/*
 * Intro screen whose next button opens MainActivity and then finishes itself, so pressing back
 * from MainActivity does not return here.
 */
package com.zalrirex.activity

import android.content.Intent
import android.os.Bundle
import com.zalrirex.R
import kotlinx.android.synthetic.main.activity_objective.*

class ObjectiveActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_objective)
        imgNext.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

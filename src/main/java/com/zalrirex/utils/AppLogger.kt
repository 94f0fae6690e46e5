package com.zalrirex.utils

import android.util.Log

object AppLogger {

    /**
     * A null message is logged as the text "null".
     */
    fun e(tag: String, msg: String?) {
        Log.e(tag, "$msg")
    }
}

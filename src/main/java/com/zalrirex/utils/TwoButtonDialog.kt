/*
 * Builds a non-cancelable AlertDialog from two_button_dialog at construction, setting the title,
 * the message and both button labels. Each label tap reports to an optional DialogClickListener
 * before dismissing the dialog. showDialog displays the already-built dialog on a transparent
 * window background.
 */
package com.zalrirex.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zalrirex.R

/**
 * context is nullable in the signature but must be non-null, or initDialog throws during init.
 */
class TwoButtonDialog(val context: Context?, title: String, msg: String, positiveText: String, negativeText: String) {
    private var dialogClickListener: DialogClickListener? = null
    private var dialog: AlertDialog? = null

    init {
        initDialog(title, msg, positiveText, negativeText)
    }

    /**
     * Each button tap produces exactly one callback, delivered before the dialog closes.
     */
    interface DialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    fun showDialog()
    {
        dialog!!.show()
        // Clearing the window background shows only the custom layout's own shape.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initDialog(title: String, msg: String, positiveText: String, negativeText: String)
    {
        val builder = AlertDialog.Builder(context!!)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.two_button_dialog, null)
        builder.setView(dialogView)
        val txtcancel: TextView = dialogView.findViewById(R.id.txtcancel)
        val txtOk: TextView = dialogView.findViewById(R.id.txtOk)
        txtOk.text = positiveText
        txtcancel.text = negativeText
        val txtTitle: TextView = dialogView.findViewById(R.id.txtTitle)
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtTitle.text = title
        txtDescription.text = msg

        // Disabling cancel means back presses and outside taps cannot dismiss the dialog without a
        // callback.
        builder.setCancelable(false)
        dialog = builder.create()
        txtcancel.setOnClickListener {
            // A null listener skips the notification, but the dismiss still runs.
            dialogClickListener?.onNegativeClick()
            dialog!!.dismiss()
        }
        txtOk.setOnClickListener {
            dialogClickListener?.onPositiveClick()
            dialog!!.dismiss()
        }
    }

    /**
     * The field is read on each tap, so a later call replaces the earlier listener even while the
     * dialog is showing.
     */
    fun setDialogClickListener(dialogClickListener: DialogClickListener){
        this.dialogClickListener = dialogClickListener
    }
}

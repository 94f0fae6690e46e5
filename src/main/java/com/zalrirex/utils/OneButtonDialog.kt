/*
 * Builds a non-cancelable AlertDialog from the one_button_dialog layout during construction,
 * filling in the title, the message and both label texts. showDialog displays it over a
 * transparent window background. Tapping the OK label calls the optional listener and then
 * dismisses the dialog.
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
 * context must be non-null, because init dereferences it with !! and would throw before the object
 * exists.
 */
class OneButtonDialog(val context: Context?, title: String, msg: String, positiveText: String, negativeText: String) {
    private var dialogClickListener: DialogClickListener? = null
    private var dialog: AlertDialog? = null

    init {
        initDialog(title, msg, positiveText, negativeText)
    }

    interface DialogClickListener {
        fun onPositiveClick()
    }

    fun showDialog()
    {
        dialog!!.show()
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initDialog(title: String, msg: String, positiveText: String, negativeText: String)
    {
        val builder = AlertDialog.Builder(context!!)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.one_button_dialog, null)
        builder.setView(dialogView)
        val txtcancel: TextView = dialogView.findViewById(R.id.txtcancel)
        val txtOk: TextView = dialogView.findViewById(R.id.txtOk)
        txtOk.text = positiveText
        txtcancel.text = negativeText
        val txtTitle: TextView = dialogView.findViewById(R.id.txtTitle)
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtTitle.text = title
        txtDescription.text = msg

        // Back presses and outside taps cannot close the dialog, so the OK tap is its exit here.
        builder.setCancelable(false)
        dialog = builder.create()
        txtOk.setOnClickListener {
            // A null listener just skips the callback, and the dialog still dismisses.
            dialogClickListener?.onPositiveClick()
            dialog!!.dismiss()
        }
    }

    /**
     * The click handler reads this field at tap time, so setting it after showDialog still takes
     * effect.
     */
    fun setDialogClickListener(dialogClickListener: DialogClickListener){
        this.dialogClickListener = dialogClickListener
    }
}

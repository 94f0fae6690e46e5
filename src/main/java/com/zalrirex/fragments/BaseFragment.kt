/*
 * Gives subclass fragments shared UI helpers: a check that the fragment is still attached to a
 * live activity, a toast that is skipped when it is not, one non-cancelable progress dialog kept
 * in pd, and a one-button error dialog. showProgress and hideProgress work as a pair over pd.
 */
package com.zalrirex.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zalrirex.R
import com.zalrirex.utils.OneButtonDialog

open class BaseFragment : Fragment() {


    /**
     * True only when the host activity exists, is not finishing and the fragment is added;
     * showToast checks this before it touches the activity.
     */
    fun isFragmentAdded() = activity != null && !activity!!.isFinishing && isAdded

    protected var pd: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun showToast(message: String) {
        try {
            if (activity != null && isFragmentAdded()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

            }
        } catch (e: Exception) {
        }
    }

    protected fun showProgress() {
        // Any dialog still held in pd is dismissed before pd is replaced, so repeated calls leave
        // only one dialog on screen.
        hideProgress()
        pd = ProgressDialog(activity, R.style.TransparentProgressDialog)
        pd!!.setMessage("")
        pd!!.setTitle(null)
        pd!!.show()
        pd!!.setProgressStyle(R.style.TransparentProgressDialog)
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        // This runs after show(), once the dialog has been built, so the custom layout replaces
        // the dialog's default content.
        pd!!.setContentView(layout)
        pd!!.setCancelable(false)
        pd!!.isIndeterminate = true
    }

    protected fun hideProgress() {
        pd?.dismiss()
    }

    protected fun showErrorDialog(msg: String) {
        val oneButtonDialog = OneButtonDialog(activity, "", msg, getString(R.string.ok), "")
        oneButtonDialog.setDialogClickListener(object : OneButtonDialog.DialogClickListener {
            override fun onPositiveClick() {

            }
        })
        oneButtonDialog.showDialog()
    }
}

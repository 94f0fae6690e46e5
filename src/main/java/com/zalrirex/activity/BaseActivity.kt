/*
 * Shared parent for the app's screens. It gives subclasses a toast helper, keyboard hiding, word
 * capitalization, a blocking progress dialog and fragment add/replace helpers. The progress dialog
 * is held in pd. Both showProgress variants hide the keyboard and dismiss the previous dialog
 * before showing a new one that cannot be cancelled, so every showProgress needs a later
 * hideProgress. Both fragment helpers use the same tag and commit even after state has been saved.
 */
package com.zalrirex.activity

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.zalrirex.R
import com.zalrirex.utils.LocaleUtils

import java.util.regex.Pattern

open class BaseActivity : AppCompatActivity() {

    /**
     * The dialog most recently shown by showProgress. hideProgress dismisses it but leaves the
     * reference set.
     */
    protected var pd: ProgressDialog? = null

    protected var mToolbar: Toolbar? = null

    private var mShouldExitApp = false

    init {
        // This runs in the constructor, so it happens before onCreate or any other lifecycle call
        // of a subclass.
        LocaleUtils.updateConfig(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    protected fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    protected fun hideKeyBoard() {
        try {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus, currentFocus!! throws, and the empty catch below turns the
            // call into a no-op.
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }

    }


    // Upper-cases the first letter and lower-cases the rest of every word
    protected fun capitalizeItem(capString: String): String {
        val capBuffer = StringBuffer()
        var retValue = ""
        try {
            // Group 1 is the first letter of a run of ASCII letters and group 2 is the rest of
            // that run. Text between runs is copied unchanged, so aBC-dEF becomes Abc-Def.
            val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(capBuffer, capMatcher.group(1)!!.toUpperCase() + capMatcher.group(2)!!.toLowerCase())
            }

            // appendTail adds whatever follows the last matched word, such as trailing digits or
            // punctuation.
            return capMatcher.appendTail(capBuffer).toString()
        } catch (e: Exception) {
            return retValue
        }

    }


    protected fun showProgress() {
        hideKeyBoard()
        // Dismisses any dialog still on screen so that two spinners never stack.
        hideProgress()
        pd = ProgressDialog(this, R.style.TransparentProgressDialog)
        pd!!.setMessage("")
        pd!!.setTitle(null)
        pd!!.show()
        pd!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        val inflater = layoutInflater
        val v = inflater.inflate(R.layout.custom_progress_dialog, null)
        val txtTitle = v.findViewById<TextView>(R.id.title)
        txtTitle.visibility = View.GONE
        // The custom layout replaces the default content after show(). The title TextView is
        // hidden because this overload takes no title.
        pd!!.setContentView(v)
        // The back button cannot dismiss the dialog; only hideProgress removes it.
        pd!!.setCancelable(false)
        pd!!.isIndeterminate = true
    }

    protected fun showProgress(title: String) {
        hideKeyBoard()
        hideProgress()
        pd = ProgressDialog(this, R.style.TransparentProgressDialog)
        pd!!.setMessage("")
        pd!!.setTitle(null)
        pd!!.show()
        pd!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        val inflater = layoutInflater
        val v = inflater.inflate(R.layout.custom_progress_dialog, null)
        val txtTitle = v.findViewById<TextView>(R.id.title)
        // Same steps as the untitled overload, except that the title view is shown with the given
        // text.
        txtTitle.visibility = View.VISIBLE
        txtTitle.text = title
        pd!!.setContentView(v)
        pd!!.setCancelable(false)
        pd!!.isIndeterminate = true
    }

    protected fun hideProgress() {
        if (pd != null) {

            pd!!.dismiss()
        }
    }

    fun addFragment( fragment: Fragment,container:Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(container, fragment, "tag")
        // Committing this way does not throw if onSaveInstanceState has already run, but the
        // change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment( fragment: Fragment,container:Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Removes every fragment currently in the container before adding this one. All fragments
        // added here share the tag "tag".
        transaction.replace(container, fragment, "tag")
        transaction.commitAllowingStateLoss()
    }
}

/*
 * Collects an email address, an ISD code and a phone number, and returns them to the calling
 * screen. The fields are prefilled from AuditPrefs. On save they are validated, packed into a
 * PhoneEmail, and sent back as the "data" extra with RESULT_OK. Country codes are parsed from a
 * bundled JSON asset into countryItem and handed to a CountryCodeFragment dialog, which opens when
 * the ISD field is tapped and writes the picked code back into that field.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalrirex.R
import com.zalrirex.fragments.CountryCodeFragment
import com.zalrirex.models.PhoneEmail
import com.zalrirex.models.countrycodes.CountriesItem
import com.zalrirex.models.countrycodes.CountryCodeResponse
import com.zalrirex.network.RetrofitApiCall
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs
import com.zalrirex.utils.HTML
import kotlinx.android.synthetic.main.activity_email_phone.*

class MobileEmailActivity : BaseActivity() {

    // Parsed country list backing the picker dialog; cleared before each fill so a repeat load
    // does not duplicate entries.
    private val countryItem = ArrayList<CountriesItem>()

    companion object {

        fun getIntent(context: Context): Intent {
            val intent = Intent(context, MobileEmailActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_phone)
        setClickListeners()
        setCountryCodes()
    }

    private fun setClickListeners() {
        val context = this
        AppUtils.updateBorderColor(email, context)
        AppUtils.updateBorderColor(phone,isdCode,rlView, context)
        imgBack.setOnClickListener { onBackPressed() }

        email.setText(AuditPrefs.getEmail(context))
        isdCode.setText(AuditPrefs.getPhoneCode(context))
        phone.setText(AuditPrefs.getPhone(context))

        // The result is set and the screen closed only when every check passes; otherwise the
        // field errors stay visible.
        save.setOnClickListener {
            if (validateInputs()) {
                val data = PhoneEmail()
                data.emailId = email.text.toString()
                data.phoneNumber = phone.text.toString()
                data.isdCode = isdCode.text.toString()
                val intent = Intent()
                intent.putExtra("data", data)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    // Each check runs instead of returning at the first failure, so every bad field shows its
    // error at once; for example, an empty email and an empty phone both get errors and the method
    // returns false.
    private fun validateInputs(): Boolean {
        var correct = true

        // Only the trimmed email is matched against Patterns.EMAIL_ADDRESS, so an address with
        // surrounding spaces passes this check.
        if (email.text.toString().isEmpty() || !isEmailValid(email.text.toString().trim())) {
            email.error = getString(R.string.enter_valid_email)
            correct = false
        }

        if (phone.text.toString().isEmpty()) {
            phone.error = getString(R.string.enter_phone_number)
            correct = false
        }

        if (isdCode.text.toString().isEmpty()) {
            isdCode.error = getString(R.string.enter_phone_number)
            correct = false
        }

        return correct
    }

    fun isEmailValid(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun setCountryCodes() {
        countryItem.clear()
        val inputStream = assets.open("csvjson.json")
        val input = HTML.readData(inputStream)
        val countryCode = RetrofitApiCall.getPayload(CountryCodeResponse::class.java, input)
        // The asset must contain a countries list, or the non-null assertion throws when the
        // screen opens.
        countryItem.addAll(countryCode.countries!!)
        val countryFragment = CountryCodeFragment.getInstance(countryItem)
        countryFragment.setOnClick(object : CountryCodeFragment.ClickListener {
            override fun onItemClick(code: String) {
                // The code is stored with a leading plus, so a picked code of 91 shows as +91. The
                // old validation error is cleared because a code is now present.
                isdCode.setText("+" + code)
                isdCode.error = null
                // The combined phone row border is highlighted only once a phone number has also
                // been typed.
                if (phone.text!!.length>0) {
                    rlView.setBorderColor(ContextCompat.getColor(this@MobileEmailActivity, R.color.colorAccent))
                }
            }
        })
        // The same dialog instance is shown on every tap.
        isdCode.setOnClickListener { countryFragment.show(supportFragmentManager, "countryDialog") }
    }
}

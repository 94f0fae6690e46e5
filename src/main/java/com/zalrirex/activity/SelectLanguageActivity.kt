/*
 * Lets the user choose an app language before login: Next stays disabled until a radio button is
 * checked, then saves the chosen locale code in prefs, applies it through MyApplication.setLocal,
 * opens LoginActivity and finishes so Back does not return here.
 */
package com.zalrirex.activity

import android.content.Intent
import android.os.Bundle
import com.zalrirex.R
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.MyApplication
import kotlinx.android.synthetic.main.activity_select_language.*

class SelectLanguageActivity : BaseActivity() {

    private lateinit var myApplication: MyApplication
    // Holds the locale code that Next saves; each known radio id replaces it with a code from
    // MyApplication.
    private var selectedLanguage = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        myApplication = MyApplication.getInstance()
        imgNext.isEnabled = false

        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbEnglish -> {
                    selectedLanguage = MyApplication.LOCALE_ENGLISH
                }

                R.id.rbArabic -> selectedLanguage = MyApplication.LOCALE_ARABIC

                R.id.rbFrench -> selectedLanguage = MyApplication.LOCALE_FRENCH

                R.id.rbParsian -> selectedLanguage = MyApplication.LOCALE_PERSIAN

                R.id.rbTurkish -> selectedLanguage = MyApplication.LOCALE_TURKISH
            }
            // Runs for any check change, including an id the when does not list, which leaves the
            // previous code in place.
            imgNext.setImageResource(R.drawable.next_active)
            imgNext.isEnabled = true
        }

        imgNext.setOnClickListener {
            AppPrefs.setLocale(this, selectedLanguage)
            myApplication.setLocal(this)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}

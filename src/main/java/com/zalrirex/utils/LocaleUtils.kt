package com.zalrirex.utils

import android.app.Application
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale

/**
 * Holds the app's chosen locale. Nothing is changed until setLocale has been called once.
 */
object LocaleUtils {

    private var locale: Locale? = null

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }

    /**
     * Must run before the activity first reads its resources, as from its constructor; the
     * activity then reads them in the chosen locale.
     */
    fun updateConfig(wrapper: ContextThemeWrapper) {
        val locale = locale ?: return
        val configuration = Configuration()
        configuration.setLocale(locale)
        wrapper.applyOverrideConfiguration(configuration)
    }

    /**
     * Puts the chosen locale into the application's own resources, on top of configuration.
     */
    @JvmStatic
    fun updateConfig(app: Application, configuration: Configuration) {
        val locale = locale ?: return
        val config = Configuration(configuration)
        config.setLocale(locale)
        val resources = app.baseContext.resources
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

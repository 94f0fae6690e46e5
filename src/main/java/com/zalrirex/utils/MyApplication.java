/*
 * Application subclass that, at startup, applies the language stored in AppPrefs through
 * LocaleUtils. It then keeps itself in static fields for code that has no context at hand.
 */
package com.zalrirex.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

public class MyApplication extends Application {

    public static Context context;
    public static String LOCALE_ENGLISH = "en";
    public static String LOCALE_ARABIC = "ar";
    public static String LOCALE_FRENCH = "fr";
    public static String LOCALE_TURKISH = "tr";
    public static String LOCALE_PERSIAN = "fa";
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before mInstance and context are assigned, so getInstance and getContext still
        // return null during this call.
        setLocal(getApplicationContext());
        mInstance = this;
        context = this;


    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfig(this, newConfig);
    }

    public void setLocal(Context context) {
        String language = AppPrefs.INSTANCE.getLocale(MyApplication.this);
        Log.e("MyApplication Locale", language);
        // The stored value is used as a bare language code, such as fr, with no country part.
        Locale locale = new Locale(language);
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(this, context.getResources().getConfiguration());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return MyApplication.context;
    }

}

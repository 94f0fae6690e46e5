/*
 * Wraps the app's default SharedPreferences in typed read and write helpers for session, profile,
 * device, cart, locale and location values. Every typed accessor delegates to one generic put or
 * get method, which fetches the default preferences for the given context on each call and holds
 * no cached state of its own. Writes use commit(), so they finish synchronously before the call
 * returns. Getters supply defaults that decide what callers see for keys never written: false, 0,
 * null, "", "en" or "0.0".
 */
package com.zalrirex.utils

import android.content.Context

import androidx.preference.PreferenceManager

/**
 * A singleton, so all callers share the same key names and the one default preferences file.
 */
object AppPrefs {

    private const val PREF_KEY_USER_DTLS = "userDetails"
    private const val PREF_KEY_USER_PREFERENCE = "userPreference"

    private val PREF_KEY_LOGIN = "userLogin"
    private val PREF_KEY_USER_ID = "userId"
    private val PREF_KEY_USER_NAME = "userName"
    private val PREF_KEY_FULL_NAME = "fullName"
    private val PREF_KEY_FIRST_NAME = "firstName"
    private val PREF_KEY_LAST_NAME = "lastName"
    private val PREF_KEY_EMAIL_ID = "emailId"
    private val PREF_KEY_MOBILE = "mobileNo"
    private val PREF_KEY_DEVICE_TOKEN = "deviceToken"
    private val PREF_KEY_DEVICE_ID = "deviceId"
    private val PREF_KEY_CART_COUNT = "cartCount"
    private val PREF_KEY_LOCALE = "locale"
    private val PREF_KEY_GPS_ENABLE = "gpsEnable"
    private val PREF_KEY_REMINDER_SHOW = "reminderShow"
    private val PREF_KEY_PASSPORT_ENABLE = "passportEnable"
    private val PREF_KEY_LATITUDE = "lat"
    private val PREF_KEY_LONGITUDE = "lng"
    private val PREF_KEY_USER_IMAGE = "userImage"

    private val PREF_KEY_SERVICE_CENTER = "serviceCenter"
    private val PREF_KEY_USER_SUBSIDIARY = "subsidiary"


    /**
     * commit() writes to disk on the calling thread and returns a success flag, which is dropped
     * here.
     */
    fun putBoolean(ctx: Context?, key: String, value: Boolean) {

        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        prefs.edit().putBoolean(key, value).commit()
    }


    /**
     * value is only the fallback for a missing key; it is not stored.
     */
    fun getBoolean(ctx: Context?, key: String, value: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        return prefs.getBoolean(key, value)
    }

    fun getBoolean(ctx: Context?, key: String): Boolean {
        return getBoolean(ctx, key, false)
    }


    /**
     * On an Android editor, putting null removes the key, so later reads fall back to their
     * defaults.
     */
    fun putString(ctx: Context?, key: String, value: String?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        prefs.edit().putString(key, value).commit()

    }

    /**
     * The template turns String? into String; with "" as the default, a missing or removed key
     * yields "".
     */
    fun getStringNotNull(ctx: Context?, key: String): String {
        return "${getString(ctx, key, "")}"
    }

    fun getString(ctx: Context?, key: String): String? {
        return getString(ctx, key, null)
    }

    fun getString(ctx: Context?, key: String, defaultValue: String?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        return prefs.getString(key, defaultValue)
    }

    /**
     * Unlike the boolean and string helpers, the int and long helpers require a non-null Context.
     */
    fun putInt(ctx: Context, key: String, value: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        prefs.edit().putInt(key, value).commit()
    }


    fun getInt(ctx: Context, key: String): Int {
        return getInt(ctx, key, 0)
    }

    fun getInt(ctx: Context, key: String, value: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        return prefs.getInt(key, value)
    }

    /**
     * Stores the value with putLong, so it must be read back through getDouble or another long
     * read of the same key.
     */
    fun putDouble(ctx: Context, key: String, value: Long) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        prefs.edit().putLong(key, value).commit()
    }


    /**
     * Returns 0 for a missing key, so the nullable return type never holds null here.
     */
    fun getDouble(ctx: Context?, key: String): Long? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        return prefs.getLong(key, 0)
    }

    /**
     * Clears every key in the default preferences file, including keys written by other code, then
     * writes the login flag again. The order matters: writing the flag before clear() would wipe
     * it. Afterwards isLoggedIn returns false from a stored key rather than from a missing one.
     */
    fun clear(ctx: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        prefs.edit().clear().commit()
        setLoggedIn(ctx, false)
    }


    /**
     * Returns false until setLoggedIn(true) has been called, and again after clear().
     */
    fun isLoggedIn(ctx: Context?): Boolean {
        return getBoolean(ctx, PREF_KEY_LOGIN)
    }

    fun setLoggedIn(ctx: Context?, value: Boolean) {
        putBoolean(ctx, PREF_KEY_LOGIN, value)
    }


    fun isGpsEnable(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_GPS_ENABLE)
    }

    fun setGpsEnable(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_GPS_ENABLE, value)
    }

    fun getUserId(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_USER_ID)
    }

    fun setUserId(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_USER_ID, value)
    }

    /**
     * Returns "" when unset; stored surrounding whitespace is removed, so "  12 " comes back as
     * "12".
     */
    fun getSubsidiary(ctx: Context?): String {
        return getStringNotNull(ctx, PREF_KEY_USER_SUBSIDIARY).trim()
    }

    fun setSubsidiary(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_USER_SUBSIDIARY, value)
    }

    fun getServiceCenter(ctx: Context?): String {
        return getStringNotNull(ctx, PREF_KEY_SERVICE_CENTER).trim()
    }

    fun setServiceCenter(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_SERVICE_CENTER, value)
    }


    fun getUserName(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_USER_NAME)
    }

    fun setUserName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_USER_NAME, value)
    }

    fun getFullName(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_FULL_NAME)
    }

    fun setFullName(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_FULL_NAME, value)
    }

    fun getEmail(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_EMAIL_ID)
    }

    fun setEmail(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_EMAIL_ID, value)
    }

    fun getFirstName(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_FIRST_NAME)
    }

    fun setFirstName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_FIRST_NAME, value)

    }

    fun getLastName(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_LAST_NAME)
    }


    fun setLastName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_LAST_NAME, value)
    }

    fun getMobile(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_MOBILE)
    }

    fun setMobile(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_MOBILE, value)
    }

    /**
     * Reads the same key that setAuthToken writes; the "" default means callers get an empty
     * string, not null, before any token is stored.
     */
    fun getAuthToken(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_DEVICE_TOKEN, "")
    }

    fun setAuthToken(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_DEVICE_TOKEN, value)
    }

    fun getDeviceId(ctx: Context): String? {
        return getString(ctx, PREF_KEY_DEVICE_ID)
    }

    fun setDeviceId(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_DEVICE_ID, value)

    }

    /**
     * Returns 0 until a count is stored.
     */
    fun getCartCount(ctx: Context): Int {
        return getInt(ctx, PREF_KEY_CART_COUNT)
    }

    fun setCartCount(ctx: Context, value: Int) {
        putInt(ctx, PREF_KEY_CART_COUNT, value)
    }

    /**
     * Falls back to "en" when the key is unset or was removed by setLocale(null).
     */
    fun getLocale(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_LOCALE, "en")
    }

    fun setLocale(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_LOCALE, value)
    }


    /**
     * Both this flag and the passport flag read false until they are set.
     */
    fun isReminderShow(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_REMINDER_SHOW)
    }

    fun setReminderShow(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_REMINDER_SHOW, value)
    }

    fun getPassportEnable(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_PASSPORT_ENABLE)
    }

    fun setPassportEnable(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_PASSPORT_ENABLE, value)
    }

    fun setUserImage(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_USER_IMAGE, value)
    }

    /**
     * Returns "" rather than null when no image value is stored.
     */
    fun getUserImage(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_USER_IMAGE, "")
    }

    /**
     * Coordinates are kept as strings, and callers parse them.
     */
    fun setLatitude(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_LATITUDE, value)
    }

    fun setLongitude(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_LONGITUDE, value)
    }

    /**
     * The non-null "0.0" default means a missing key yields "0.0", so the !! cannot fail on that
     * path.
     */
    fun getLatitude(ctx: Context): String {
        return getString(ctx, PREF_KEY_LATITUDE, "0.0")!!
    }

    fun getLongitude(ctx: Context): String {
        return getString(ctx, PREF_KEY_LONGITUDE, "0.0")!!
    }

    /**
     * Neither key getter uses ctx or reads preferences; each returns a fixed literal.
     */
    fun getAccessKey(ctx: Context): String {
        return "YOUR_AWS_ACCESS_KEY"
    }

    fun getSecretKey(ctx: Context): String {
        return "YOUR_AWS_ACCESS_KEY"
    }

}

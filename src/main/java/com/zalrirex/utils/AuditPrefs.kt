/*
 * Keeps the fields of one audit record in a private SharedPreferences file named "auditPref", one
 * key per field, so they survive process restarts until clear wipes them. Each typed setter and
 * getter goes through putString/putInt or getString/getInt, and these reopen the file through
 * getPref on every call. Writes use commit, so each one finishes on the calling thread before it
 * returns. When a key is missing, getters return a default: an empty string for most fields, "0"
 * for the audit id, "false" for the agreement and 0 for warranty. Warranty is the only field
 * stored as an Int.
 */
package com.zalrirex.utils

import android.content.Context
import android.content.SharedPreferences

object AuditPrefs {

    /**
     * These strings are the keys stored on disk, not just names in code. Changing a value such as
     * "thinQUsage" or "otherFee" means later reads miss the values that were saved under the old
     * key.
     */
    private const val PREF_KEY_RECEIPT_NUMBER = "receiptNumber"
    private const val PREF_KEY_MODEL_NAME = "modelName"
    private const val PREF_KEY_SERIAL_NUMBER = "serialNumber"
    private const val PREF_KEY_PURCHASE_DATE = "purchaseDate"
    private const val PREF_KEY_WARRANTY = "warranty"
    private const val PREF_KEY_REPAIR_LEVEL = "repairLevel"
    private const val PREF_KEY_TECHNICAL_REMARK = "technicalRemark"
    private const val PREF_KEY_VISIT_FEE = "visitFee"
    private const val PREF_KEY_MATERIAL_FEE = "materialFee"
    private const val PREF_KEY_OTHER_AMOUNT = "otherFee"
    private const val PREF_KEY_CUSTOMER_NAME = "customerName"
    private const val PREF_KEY_PHONE = "phone"
    private const val PREF_KEY_PHONE_CODE = "phoneCode"
    private const val PREF_KEY_EMAIL = "email"
    private const val PREF_KEY_DATE_TIME = "dateTime"
    private const val PREF_KEY_LOCATION_IMAGE = "locationImage"
    private const val PREF_KEY_CLEANING = "cleaning"
    private const val PREF_KEY_INSTALL_IMAGE = "installImage"
    private const val PREF_KEY_LAUNCH_YEAR = "launchYear"
    private const val PREF_KEY_PRODUCT_ID = "productId"
    private const val PREF_KEY_TYPE_ID = "typeId"
    private const val PREF_KEY_TYPE_NAME = "typeName"
    private const val PREF_KEY_PRODUCT_NAME = "productName"
    private const val PREF_KEY_AUDIT_ID = "auditId"

    private const val PREF_KEY_LOCATION_SATISFY = "locSatisfy"
    private const val PREF_KEY_INSTALL_SATISFY = "installSatisfy"
    private const val PREF_KEY_FUNCTION_EXPLAIN = "functionExplain"
    private const val PREF_KEY_THINQ_FUNCTION = "thinQUsage"
    private const val PREF_KEY_CUSTOMER_AGREEMENT = "customerAgreement"
    private const val PREF_KEY_SIGNATURE = "signature"

    /**
     * 获取 SharedPreferences
     */
    fun getPref(context: Context): SharedPreferences {
        // All reads and writes in this object go through this one file name, and the file is
        // private to the app.
        return context.getSharedPreferences("auditPref", Context.MODE_PRIVATE)
    }

    /**
     * 存字符串
     */
    fun putString(ctx: Context, key: String, value: String?) {
        // A null value removes the key instead of storing null. commit writes synchronously and
        // returns a success flag, which is ignored here, so a failed write goes unnoticed.
        getPref(ctx).edit().putString(key, value).commit()
    }

    /**
     * 存 Int
     */
    fun putInt(ctx: Context, key: String, value: Int) {
        // Same synchronous commit as putString, but an Int value can never be null.
        getPref(ctx).edit().putInt(key, value).commit()
    }

    /**
     * 取字符串
     */
    fun getString(ctx: Context, key: String, default: String? = null): String {
        // Since the return type is non-null, a missing key with a null default makes the !! throw
        // NullPointerException. Every getter below passes a non-null default. If the key holds a
        // non-String value, such as the Int warranty, SharedPreferences throws ClassCastException.
        return getPref(ctx).getString(key, default)!!
    }

    /**
     * 取 Int
     */
    fun getInt(ctx: Context, key: String, default: Int = 0): Int {
        // A missing key returns the default. With the default of 0, a stored 0 and an absent value
        // look the same.
        return getPref(ctx).getInt(key, default)
    }

    /**
     * 清空缓存
     */
    fun clear(ctx: Context) {
        // Removes every key in "auditPref", including the audit id and the agreement. Afterwards
        // getAuditId returns "0", getCustomerAgreement returns "false" and getWarranty returns 0.
        getPref(ctx).apply {
            edit().clear().commit()
        }
    }

    // ---------- Setter ----------

    fun setReceiptNumber(ctx: Context, value: String) = putString(ctx, PREF_KEY_RECEIPT_NUMBER, value)
    /**
     * Each setter does its own commit. Saving a form of ten fields therefore means ten separate
     * synchronous disk writes.
     */
    fun setModelName(ctx: Context, value: String) = putString(ctx, PREF_KEY_MODEL_NAME, value)
    fun setSerialNumber(ctx: Context, value: String) = putString(ctx, PREF_KEY_SERIAL_NUMBER, value)
    fun setCustomerName(ctx: Context, value: String) = putString(ctx, PREF_KEY_CUSTOMER_NAME, value)
    fun setPhone(ctx: Context, value: String) = putString(ctx, PREF_KEY_PHONE, value)
    fun setPhoneCode(ctx: Context, value: String) = putString(ctx, PREF_KEY_PHONE_CODE, value)
    fun setEmail(ctx: Context, value: String) = putString(ctx, PREF_KEY_EMAIL, value)
    fun setDateTime(ctx: Context, value: String) = putString(ctx, PREF_KEY_DATE_TIME, value)
    fun setLocationImage(ctx: Context, value: String) = putString(ctx, PREF_KEY_LOCATION_IMAGE, value)
    fun setCleaning(ctx: Context, value: String) = putString(ctx, PREF_KEY_CLEANING, value)
    fun setInstallImage(ctx: Context, value: String) = putString(ctx, PREF_KEY_INSTALL_IMAGE, value)
    fun setLaunchYear(ctx: Context, value: String) = putString(ctx, PREF_KEY_LAUNCH_YEAR, value)
    fun setProductName(ctx: Context, value: String) = putString(ctx, PREF_KEY_PRODUCT_NAME, value)
    fun setProductId(ctx: Context, value: String) = putString(ctx, PREF_KEY_PRODUCT_ID, value)
    fun setTypeId(ctx: Context, value: String) = putString(ctx, PREF_KEY_TYPE_ID, value)
    fun setTypeName(ctx: Context, value: String) = putString(ctx, PREF_KEY_TYPE_NAME, value)
    fun setAuditId(ctx: Context, value: String) = putString(ctx, PREF_KEY_AUDIT_ID, value)
    fun setLocationSatisfy(ctx: Context, value: String) = putString(ctx, PREF_KEY_LOCATION_SATISFY, value)
    fun setInstallSatisfy(ctx: Context, value: String) = putString(ctx, PREF_KEY_INSTALL_SATISFY, value)
    fun setFunctionExplained(ctx: Context, value: String) = putString(ctx, PREF_KEY_FUNCTION_EXPLAIN, value)
    fun setThinQFunction(ctx: Context, value: String) = putString(ctx, PREF_KEY_THINQ_FUNCTION, value)
    fun setCustomerAgreement(ctx: Context, value: String) = putString(ctx, PREF_KEY_CUSTOMER_AGREEMENT, value)
    fun setPurchaseDate(ctx: Context, value: String) = putString(ctx, PREF_KEY_PURCHASE_DATE, value)
    /**
     * Warranty is stored with putInt, so it must be read back with getWarranty or getInt, never
     * getString.
     */
    fun setWarranty(ctx: Context, value: Int) = putInt(ctx, PREF_KEY_WARRANTY, value)
    fun setSignature(ctx: Context, value: String) = putString(ctx, PREF_KEY_SIGNATURE, value)


    // ---------- Getter ----------

    fun getReceiptNumber(ctx: Context) = getString(ctx, PREF_KEY_RECEIPT_NUMBER, "")
    /**
     * The default "" means an unset field and a field saved as an empty string return the same
     * value.
     */
    fun getModelName(ctx: Context) = getString(ctx, PREF_KEY_MODEL_NAME, "")
    fun getSerialNumber(ctx: Context) = getString(ctx, PREF_KEY_SERIAL_NUMBER, "")
    fun getCustomerName(ctx: Context) = getString(ctx, PREF_KEY_CUSTOMER_NAME, "")
    fun getPhone(ctx: Context) = getString(ctx, PREF_KEY_PHONE, "")
    fun getPhoneCode(ctx: Context) = getString(ctx, PREF_KEY_PHONE_CODE, "")
    fun getEmail(ctx: Context) = getString(ctx, PREF_KEY_EMAIL, "")
    fun getDateTime(ctx: Context) = getString(ctx, PREF_KEY_DATE_TIME, "")
    fun getLocationImage(ctx: Context) = getString(ctx, PREF_KEY_LOCATION_IMAGE, "")
    fun getCleaning(ctx: Context) = getString(ctx, PREF_KEY_CLEANING, "")
    fun getInstallImage(ctx: Context) = getString(ctx, PREF_KEY_INSTALL_IMAGE, "")
    fun getLaunchYear(ctx: Context) = getString(ctx, PREF_KEY_LAUNCH_YEAR, "")
    fun getProductName(ctx: Context) = getString(ctx, PREF_KEY_PRODUCT_NAME, "")
    fun getProductId(ctx: Context) = getString(ctx, PREF_KEY_PRODUCT_ID, "")
    fun getTypeId(ctx: Context) = getString(ctx, PREF_KEY_TYPE_ID, "")
    fun getTypeName(ctx: Context) = getString(ctx, PREF_KEY_TYPE_NAME, "")
    /**
     * The audit id falls back to "0" rather than "". A caller can test for "0" to spot an id that
     * was never set, or one removed by clear.
     */
    fun getAuditId(ctx: Context) = getString(ctx, PREF_KEY_AUDIT_ID, "0")
    fun getLocationSatisfy(ctx: Context) = getString(ctx, PREF_KEY_LOCATION_SATISFY, "")
    fun getInstallSatisfy(ctx: Context) = getString(ctx, PREF_KEY_INSTALL_SATISFY, "")
    fun getFunctionExplained(ctx: Context) = getString(ctx, PREF_KEY_FUNCTION_EXPLAIN, "")
    fun getSignature(ctx: Context) = getString(ctx, PREF_KEY_SIGNATURE, "")
    fun getThinQFunction(ctx: Context) = getString(ctx, PREF_KEY_THINQ_FUNCTION, "")
    /**
     * The agreement is kept as a string, so callers compare against text such as "false". It is
     * not a boolean preference.
     */
    fun getCustomerAgreement(ctx: Context) = getString(ctx, PREF_KEY_CUSTOMER_AGREEMENT, "false")
    fun getPurchaseDate(ctx: Context) = getString(ctx, PREF_KEY_PURCHASE_DATE, "")
    /**
     * Returns 0 both when warranty was saved as 0 and when it was never saved.
     */
    fun getWarranty(ctx: Context) = getInt(ctx, PREF_KEY_WARRANTY, 0)


    /**
     * The repair level follows the same string pattern as the fields above, with "" when missing.
     */
    fun setRepairLevel(ctx: Context, value: String) =
        putString(ctx, PREF_KEY_REPAIR_LEVEL, value)

    fun getRepairLevel(ctx: Context) =
        getString(ctx, PREF_KEY_REPAIR_LEVEL, "")

    fun setTechnicalRemark(ctx: Context, value: String) =
        putString(ctx, PREF_KEY_TECHNICAL_REMARK, value)

    fun getTechnicalRemark(ctx: Context) =
        getString(ctx, PREF_KEY_TECHNICAL_REMARK, "")

    /**
     * Fees are stored as raw strings with no parsing. For example, "12.50" is saved and returned
     * as-is, and callers must convert it to a number themselves.
     */
    fun setVisitFee(ctx: Context, value: String) =
        putString(ctx, PREF_KEY_VISIT_FEE, value)

    fun getVisitFee(ctx: Context) =
        getString(ctx, PREF_KEY_VISIT_FEE, "")

    fun setMaterialFee(ctx: Context, value: String) =
        putString(ctx, PREF_KEY_MATERIAL_FEE, value)

    fun getMaterialFee(ctx: Context) =
        getString(ctx, PREF_KEY_MATERIAL_FEE, "")

    /**
     * This writes under the key "otherFee", taken from PREF_KEY_OTHER_AMOUNT, so getOtherFee reads
     * back the same entry.
     */
    fun setOtherFee(ctx: Context, value: String) =
        putString(ctx, PREF_KEY_OTHER_AMOUNT, value)

    fun getOtherFee(ctx: Context) =
        getString(ctx, PREF_KEY_OTHER_AMOUNT, "")
}

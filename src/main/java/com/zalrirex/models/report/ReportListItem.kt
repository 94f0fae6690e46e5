/*
 * Holds one report row as nullable strings, which Gson fills from the annotated JSON keys. The
 * class also flattens the row into a Parcel and rebuilds it from one. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order, with no field names or tags, so that order
 * is the only thing linking a written value to its field on the way back.
 */
package com.zalrirex.models.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportListItem() : Parcelable {

    @SerializedName("eDW_user_ID")
    var eDWUserID: String? = null
    @SerializedName("product_Type")
    var productType: String? = null
    @SerializedName("model_Code")
    var modelCode: String? = null
    @SerializedName("sub")
    var sub: String? = null
    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null
    @SerializedName("customer_Name")
    var customerName: String? = null
    /**
     * The key is spelled month_YYYMM, and the annotation must match the server's JSON exactly for
     * Gson to fill this field.
     */
    @SerializedName("month_YYYMM")
    var monthYYYMM: String? = null
    @SerializedName("day_YYYYMMDD")
    var dayYYYYMMDD: String? = null
    @SerializedName("week_YYYYWWW")
    var weekYYYYWWW: String? = null
    @SerializedName("gLMS_user_ID")
    var gLMSUserID: String? = null
    @SerializedName("launched_Year")
    var launchedYear: String? = null
    @SerializedName("location_Url_1")
    var locationUrl1: String? = null
    @SerializedName("sVC_Engineer_Code")
    var sVCEngineerCode: String? = null
    @SerializedName("sVC_center")
    var sVCCenter: String? = null
    @SerializedName("location_Url_3")
    var locationUrl3: String? = null
    @SerializedName("location_Url_2")
    var locationUrl2: String? = null
    @SerializedName("product_Name")
    var productName: String? = null
    /**
     * The JSON key is class, which is a reserved word in Kotlin, so the property needs a different
     * name.
     */
    @SerializedName("class")
    var jsonMemberClass: String? = null
    @SerializedName("serial_No")
    var serialNo: String? = null
    @SerializedName("gSFS_Repair_Header_No")
    var gSFSRepairHeaderNo: String? = null
    /**
     * Holds the JSON key _type; it has nothing to do with the Kotlin type of this object.
     */
    @SerializedName("_type")
    var type: String? = null
    @SerializedName("signature_App_user_ID")
    var signatureAppUserID: String? = null
    @SerializedName("sVC_Engineer_Name")
    var sVCEngineerName: String? = null
    @SerializedName("explain_estimated_time")
    var explainEstimatedTime: String? = null
    @SerializedName("receipt_Number")
    var receiptNumber: String? = null
    @SerializedName("sVC_Center_type")
    var sVCCenterType: String? = null
    @SerializedName("_classname")
    var classname: String? = null

    /**
     * Reads the values in exactly the order writeToParcel writes them. Any field that is added,
     * removed or moved must change in both places. Otherwise each later value shifts into its
     * neighbour; for example, dropping the sub read would put customerPhoneNumber's value into
     * sub.
     */
    constructor(parcel: Parcel) : this() {
        eDWUserID = parcel.readString()
        productType = parcel.readString()
        modelCode = parcel.readString()
        sub = parcel.readString()
        customerPhoneNumber = parcel.readString()
        customerName = parcel.readString()
        monthYYYMM = parcel.readString()
        dayYYYYMMDD = parcel.readString()
        weekYYYYWWW = parcel.readString()
        gLMSUserID = parcel.readString()
        launchedYear = parcel.readString()
        locationUrl1 = parcel.readString()
        sVCEngineerCode = parcel.readString()
        sVCCenter = parcel.readString()
        // locationUrl3 comes before locationUrl2 here and in writeToParcel, so this pairing must
        // be kept as it is.
        locationUrl3 = parcel.readString()
        locationUrl2 = parcel.readString()
        productName = parcel.readString()
        jsonMemberClass = parcel.readString()
        serialNo = parcel.readString()
        gSFSRepairHeaderNo = parcel.readString()
        type = parcel.readString()
        signatureAppUserID = parcel.readString()
        sVCEngineerName = parcel.readString()
        explainEstimatedTime = parcel.readString()
        receiptNumber = parcel.readString()
        sVCCenterType = parcel.readString()
        classname = parcel.readString()
    }

    /**
     * writeString accepts null and readString returns it, so null fields survive the round trip
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eDWUserID)
        parcel.writeString(productType)
        parcel.writeString(modelCode)
        parcel.writeString(sub)
        parcel.writeString(customerPhoneNumber)
        parcel.writeString(customerName)
        parcel.writeString(monthYYYMM)
        parcel.writeString(dayYYYYMMDD)
        parcel.writeString(weekYYYYWWW)
        parcel.writeString(gLMSUserID)
        parcel.writeString(launchedYear)
        parcel.writeString(locationUrl1)
        parcel.writeString(sVCEngineerCode)
        parcel.writeString(sVCCenter)
        parcel.writeString(locationUrl3)
        parcel.writeString(locationUrl2)
        parcel.writeString(productName)
        parcel.writeString(jsonMemberClass)
        parcel.writeString(serialNo)
        parcel.writeString(gSFSRepairHeaderNo)
        parcel.writeString(type)
        parcel.writeString(signatureAppUserID)
        parcel.writeString(sVCEngineerName)
        parcel.writeString(explainEstimatedTime)
        parcel.writeString(receiptNumber)
        parcel.writeString(sVCCenterType)
        parcel.writeString(classname)
    }

    /**
     * Returns 0 because the row holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcel machinery can find it; ReportData passes it to
     * createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<ReportListItem> {
        override fun createFromParcel(parcel: Parcel): ReportListItem {
            return ReportListItem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled by the
         * caller.
         */
        override fun newArray(size: Int): Array<ReportListItem?> {
            return arrayOfNulls(size)
        }
    }


}

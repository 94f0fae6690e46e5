/*
 * Gson fills reportData from the top-level Payload key. Parcelable support lets the whole
 * response, with its nested ReportData and rows, travel between Android components.
 */
package com.zalrirex.models.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportResponse() : Parcelable {

    @SerializedName("Payload")
    var reportData: ReportData? = null

    constructor(parcel: Parcel) : this() {
        // Passes ReportData's class loader so the nested class can be resolved, and a null written
        // by writeParcelable reads back as null.
        reportData = parcel.readParcelable(ReportData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(reportData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: Parcel): ReportResponse {
            return ReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}

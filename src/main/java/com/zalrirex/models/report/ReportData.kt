/*
 * Wraps the report rows found under the JSON key List and makes them Parcelable, so the rows can
 * be put in a Bundle or Intent.
 */
package com.zalrirex.models.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportData() : Parcelable {

    @SerializedName("List")
    var reportList: List<ReportListItem>? = null

    constructor(parcel: Parcel) : this() {
        // Rebuilds each row through ReportListItem's CREATOR, and a list written as null by
        // writeTypedList comes back null.
        reportList = parcel.createTypedArrayList(ReportListItem)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(reportList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportData> {
        override fun createFromParcel(parcel: Parcel): ReportData {
            return ReportData(parcel)
        }

        override fun newArray(size: Int): Array<ReportData?> {
            return arrayOfNulls(size)
        }
    }
}

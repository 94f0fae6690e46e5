/*
 * Pairs a video id with its url and launch year, which Gson maps from JSON, and carries them
 * between Android components as a Parcel.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Videos() : Parcelable {
    var rowId = 0

    @SerializedName("videoId")
    var videoId = 0

    @SerializedName("videoUrl")
    var videoUrl: String? = ""

    @SerializedName("foundyr")
    var launchYear: Int = 0

    /**
     * videoUrl is read before videoId because writeToParcel writes it first. Reordering one method
     * without the other would mix up the string and int values.
     */
    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        videoUrl = parcel.readString()
        videoId = parcel.readInt()
        launchYear = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(videoUrl)
        parcel.writeInt(videoId)
        parcel.writeInt(launchYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Videos> {
        override fun createFromParcel(parcel: Parcel): Videos {
            return Videos(parcel)
        }

        override fun newArray(size: Int): Array<Videos?> {
            return arrayOfNulls(size)
        }
    }
}

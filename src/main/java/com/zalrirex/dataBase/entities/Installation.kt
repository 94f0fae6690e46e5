/*
 * Holds one installation record that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcel. A Parcel carries no field names, so the Parcel
 * constructor and writeToParcel must handle the same ten values in the same order. CREATOR is what
 * the framework calls to rebuild instances from that stream.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Installation() : Parcelable {
    /**
     * Has no SerializedName, so Gson reads and writes it under the key "rowId".
     */
    var rowId = 0

    @SerializedName("id")
    var id = 0

    @SerializedName("input_type")
    var inputType: String? = ""

    @SerializedName("product_Id")
    var productId = 0

    @SerializedName("sequence")
    var sequence = 0

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("type_Id")
    var typeId = 0

    @SerializedName("videoId")
    var videoId = 0

    var isSelected = false

    @SerializedName("foundyr")
    var launchYear: Int = 0

    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        id = parcel.readInt()
        inputType = parcel.readString()
        productId = parcel.readInt()
        sequence = parcel.readInt()
        title = parcel.readString()
        typeId = parcel.readInt()
        videoId = parcel.readInt()
        // The flag travels as one byte, 1 for true and 0 for false. On reading, any nonzero byte
        // becomes true.
        isSelected = parcel.readByte() != 0.toByte()
        launchYear = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeInt(id)
        parcel.writeString(inputType)
        parcel.writeInt(productId)
        parcel.writeInt(sequence)
        parcel.writeString(title)
        parcel.writeInt(typeId)
        parcel.writeInt(videoId)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(launchYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Installation> {
        override fun createFromParcel(parcel: Parcel): Installation {
            return Installation(parcel)
        }

        override fun newArray(size: Int): Array<Installation?> {
            return arrayOfNulls(size)
        }
    }
}

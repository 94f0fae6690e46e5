/*
 * Describes one product type, tied to a product through productId, with a name, a url, a launch
 * year and a selection flag. Gson fills it from JSON, and it is sent between Android components as
 * a Parcel.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Types() : Parcelable {
    var rowId = 0

    @SerializedName("type_Id")
    var typeId = 0

    @SerializedName("product_Id")
    var productId = 0

    @SerializedName("type_Name")
    var typeName: String? = ""

    @SerializedName("type_Url")
    var typeUrl: String? = ""

    /**
     * Has no SerializedName, so Gson reads and writes it under the key "isSelected".
     */
    var isSelected = false

    @SerializedName("foundyr")
    var launchYear: Int = 0

    /**
     * Fields are read in Parcel order, not declaration order: productId, typeUrl, typeName, then
     * typeId, matching writeToParcel. Both methods must change together.
     */
    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        productId = parcel.readInt()
        typeUrl = parcel.readString()
        typeName = parcel.readString()
        typeId = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
        launchYear = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeInt(productId)
        parcel.writeString(typeUrl)
        parcel.writeString(typeName)
        parcel.writeInt(typeId)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(launchYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Types> {
        override fun createFromParcel(parcel: Parcel): Types {
            return Types(parcel)
        }

        override fun newArray(size: Int): Array<Types?> {
            return arrayOfNulls(size)
        }
    }
}

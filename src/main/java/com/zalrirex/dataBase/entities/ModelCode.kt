/*
 * Carries an item, product and suffix code triple that Gson maps from JSON and that is sent
 * between Android components as a Parcel. The constructor reads rowId and then the three strings
 * in exactly the order writeToParcel writes them. A mismatch would shift every later value into
 * the wrong field.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ModelCode() : Parcelable {
    var rowId = 0

    @SerializedName("item_code")
    var itemCode: String? = ""

    @SerializedName("prod_code")
    var productCode: String? = ""

    @SerializedName("suffix_code")
    var suffixCode: String? = ""

    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        itemCode = parcel.readString()
        productCode = parcel.readString()
        suffixCode = parcel.readString()
    }

    /**
     * Nullable strings are written as they are, and Parcel.readString hands a null back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(itemCode)
        parcel.writeString(productCode)
        parcel.writeString(suffixCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCode> {
        override fun createFromParcel(parcel: Parcel): ModelCode {
            return ModelCode(parcel)
        }

        override fun newArray(size: Int): Array<ModelCode?> {
            return arrayOfNulls(size)
        }
    }
}

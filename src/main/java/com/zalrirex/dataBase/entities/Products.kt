/*
 * Describes one product, with its id, image url, name and launch year, as Gson maps it from JSON
 * and as it travels in a Parcel between Android components. Reading and writing follow the same
 * five-field order, with ints and strings interleaved. A new field must therefore go in at the
 * same position in both methods.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Products() : Parcelable {
    var rowId = 0

    @SerializedName("product_id")
    var productId = 0

    @SerializedName("url")
    var imageUrl: String? = ""

    @SerializedName("name")
    var productName: String? = ""

    @SerializedName("foundyr")
    var launchYear: Int = 0

    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        productId = parcel.readInt()
        imageUrl = parcel.readString()
        productName = parcel.readString()
        launchYear = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeInt(productId)
        parcel.writeString(imageUrl)
        parcel.writeString(productName)
        parcel.writeInt(launchYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this companion by the name CREATOR when it rebuilds Products from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            return Products(parcel)
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }
}

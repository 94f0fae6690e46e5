/*
 * Holds up to three optional image path strings and carries them between Android components as a
 * Parcelable; the Parcel constructor reads the three values back in the same order writeToParcel
 * writes them.
 */
package com.zalrirex.models

import android.os.Parcel
import android.os.Parcelable

class ImagePaths() : Parcelable {

    var image1: String? = null
    var image2: String? = null
    var image3: String? = null

    /**
     * Reads must stay in write order, because Parcel values carry no names and are matched only by
     * position.
     */
    constructor(parcel: Parcel) : this() {
        image1 = parcel.readString()
        image2 = parcel.readString()
        image3 = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image1)
        parcel.writeString(image2)
        parcel.writeString(image3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagePaths> {
        override fun createFromParcel(parcel: Parcel): ImagePaths {
            return ImagePaths(parcel)
        }

        override fun newArray(size: Int): Array<ImagePaths?> {
            return arrayOfNulls(size)
        }
    }
}

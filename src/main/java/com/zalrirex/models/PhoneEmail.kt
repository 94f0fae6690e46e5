/*
 * Bundles a phone number, an email address and an ISD code into one Parcelable so they can travel
 * together between components; writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.zalrirex.models

import android.os.Parcel
import android.os.Parcelable

class PhoneEmail() : Parcelable {


    var phoneNumber: String? = null
    var emailId: String? = null
    var isdCode: String? = null;

    constructor(parcel: Parcel) : this() {
        phoneNumber = parcel.readString()
        emailId = parcel.readString()
        isdCode = parcel.readString()
    }

    /**
     * The argument order here (phone, email, code) is separate from the parcel order; only the two
     * Parcel methods must agree with each other.
     */
    constructor( phone: String, email: String,isdCode: String) : this() {
        emailId = email
        phoneNumber = phone
        this.isdCode = isdCode;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(emailId)
        parcel.writeString(isdCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneEmail> {
        override fun createFromParcel(parcel: Parcel): PhoneEmail {
            return PhoneEmail(parcel)
        }

        override fun newArray(size: Int): Array<PhoneEmail?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a product's serial number, purchase date, warranty value and optional repair and fee
 * details, and passes them between components as a Parcelable. The two value constructors cover a
 * short form and a full form, while the Parcel constructor restores every field in the exact order
 * writeToParcel writes them.
 */
package com.zalrirex.models

import android.os.Parcel
import android.os.Parcelable

class SerialWarranty() : Parcelable {

    var serialNumber: String? = null
    var purchaseDate: String? = null
    var warranty: Int = 0
    /**
     * These five text fields start as empty strings rather than null, so an object built with the
     * three-argument constructor parcels and restores them as "".
     */
    var repaiLevel:String? = ""
    var technicalRemark:String? = ""
    var visitFee:String? = ""
    var materialFee:String? = ""
    var otherAmount:String? = ""


    constructor(parcel: Parcel) : this() {
        serialNumber = parcel.readString()
        purchaseDate = parcel.readString()
        // warranty is written with writeInt between two strings, so its read must sit at this
        // exact position, or every later field would be read from the wrong slot.
        warranty = parcel.readInt()
        repaiLevel = parcel.readString()
        technicalRemark = parcel.readString()
        visitFee = parcel.readString()
        materialFee = parcel.readString()
        otherAmount = parcel.readString()
    }

    constructor( serialNum: String, purchaseDate: String,warranty: Int) : this() {
        this.serialNumber= serialNum
        this.purchaseDate = purchaseDate
        this.warranty = warranty
    }

    constructor(
        serialNum: String, purchaseDate: String, warranty: Int, repairLevel: String,
        remark: String, visitFee: String, materialFee: String, otherAmount: String
    ) : this() {
        this.serialNumber= serialNum
        this.purchaseDate = purchaseDate
        this.warranty = warranty
        this.repaiLevel = repairLevel
        this.technicalRemark = remark
        this.visitFee = visitFee
        this.materialFee = materialFee
        this.otherAmount = otherAmount
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(purchaseDate)
        parcel.writeInt(warranty)
        parcel.writeString(repaiLevel)
        parcel.writeString(technicalRemark)
        parcel.writeString(visitFee)
        parcel.writeString(materialFee)
        parcel.writeString(otherAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialWarranty> {
        override fun createFromParcel(parcel: Parcel): SerialWarranty {
            return SerialWarranty(parcel)
        }

        override fun newArray(size: Int): Array<SerialWarranty?> {
            return arrayOfNulls(size)
        }
    }
}

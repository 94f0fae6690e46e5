/*
 * Holds one audit record both as a Room row and as a Parcelable, so the same object can be saved
 * through AuditDao and passed between Android components. Every column except rowId is a nullable
 * String that starts as an empty string, including the product and type ids and launchYear. The
 * parcel constructor and writeToParcel move the fields as one flat sequence, and CREATOR rebuilds
 * an instance from it.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AuditDetails")
class AuditDetails() : Parcelable {

    /**
     * Room treats 0 as unset and assigns a new key on insert. The key survives a parcel round
     * trip, so saving the copy through addAudit replaces the same row.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    /**
     * Each String field goes through writeString and readString, so a null stays null after a
     * parcel round trip rather than becoming an empty string.
     */
    @ColumnInfo(name = "receiptNumber")
    var receiptNumber: String? = ""
    @ColumnInfo(name = "productId")
    var productId: String? = ""
    @ColumnInfo(name = "productName")
    var productName: String? = ""
    @ColumnInfo(name = "typeId")
    var typeId: String? = ""
    @ColumnInfo(name = "typeName")
    var typeName: String? = ""
    @ColumnInfo(name = "modelName")
    var modelName: String? = ""
    @ColumnInfo(name = "serialName")
    var serialName: String? = ""
    @ColumnInfo(name = "customerName")
    var customerName: String? = ""
    @ColumnInfo(name = "phoneEmail")
    var phoneEmail: String? = ""
    @ColumnInfo(name = "explainTime")
    var explainTime: String? = ""
    @ColumnInfo(name = "installLocImage")
    var installLocImage: String? = ""
    @ColumnInfo(name = "cleaning")
    var cleaning: String? = ""
    @ColumnInfo(name = "afterInstallImage")
    var afterInstallImage: String? = ""
    @ColumnInfo(name = "customerLocationSatisfy")
    var customerLocationSatisfy: String? = ""
    @ColumnInfo(name = "customerInstallSatisfy")
    var customerInstallSatisfy: String? = ""
    @ColumnInfo(name = "functionExplained")
    var functionExplained: String? = ""
    @ColumnInfo(name = "signature")
    var signature: String? = ""
    @ColumnInfo(name = "customerAgreed")
    var customerAgreed: String? = ""
    @ColumnInfo(name = "thinkQFunction")
    var thinkQFunction: String? = ""
    /**
     * Stored as text here, while Explanation and HomeVisit keep launchYear as an Int.
     */
    @ColumnInfo(name = "launchYear")
    var launchYear: String? = ""

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side needs the
     * same change on the other.
     */
    constructor(parcel: Parcel) : this() {
        // The read order is not the declaration order: the four product and type fields, then
        // launchYear, come after thinkQFunction.
        rowId = parcel.readInt()
        receiptNumber = parcel.readString()
        modelName = parcel.readString()
        serialName = parcel.readString()
        customerName = parcel.readString()
        phoneEmail = parcel.readString()
        explainTime = parcel.readString()
        installLocImage = parcel.readString()
        cleaning = parcel.readString()
        afterInstallImage = parcel.readString()
        customerLocationSatisfy = parcel.readString()
        customerInstallSatisfy = parcel.readString()
        functionExplained = parcel.readString()
        signature = parcel.readString()
        customerAgreed = parcel.readString()
        thinkQFunction = parcel.readString()
        productId = parcel.readString()
        productName = parcel.readString()
        typeId = parcel.readString()
        typeName = parcel.readString()
        launchYear = parcel.readString()
    }

    /**
     * flags is not consulted. rowId is written first as an int, and then all twenty strings are
     * written unconditionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(receiptNumber)
        parcel.writeString(modelName)
        parcel.writeString(serialName)
        parcel.writeString(customerName)
        parcel.writeString(phoneEmail)
        parcel.writeString(explainTime)
        parcel.writeString(installLocImage)
        parcel.writeString(cleaning)
        parcel.writeString(afterInstallImage)
        parcel.writeString(customerLocationSatisfy)
        parcel.writeString(customerInstallSatisfy)
        parcel.writeString(functionExplained)
        parcel.writeString(signature)
        parcel.writeString(customerAgreed)
        parcel.writeString(thinkQFunction)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(launchYear)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes a static field of that name on the class, which is what
     * Parcel looks up to rebuild an AuditDetails.
     */
    companion object CREATOR : Parcelable.Creator<AuditDetails> {
        override fun createFromParcel(parcel: Parcel): AuditDetails {
            return AuditDetails(parcel)
        }

        /**
         * Returns an array of nulls that the parcel reader fills during typed-array reads.
         */
        override fun newArray(size: Int): Array<AuditDetails?> {
            return arrayOfNulls(size)
        }
    }
}

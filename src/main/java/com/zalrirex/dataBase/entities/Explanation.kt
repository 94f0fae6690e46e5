/*
 * Represents one explanation step. Gson fills it from JSON through the SerializedName keys, Room
 * stores it as a row, and it travels between components as a Parcelable. ExplanationDao selects
 * these rows by product_Id and type_Id, orders them by sequence, and sets isSelected on Video
 * steps by videoId.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Explanation")
class Explanation() : Parcelable {
    /**
     * Local key that Room generates, separate from id, which carries the JSON id. REPLACE in
     * addExplanation conflicts on this key, not on id.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Int = 0
    @ColumnInfo(name = "input_type")
    @SerializedName("input_type")
    var inputType: String? = ""
    @ColumnInfo(name = "product_Id")
    @SerializedName("product_Id")
    var productId: Int = 0
    @ColumnInfo(name = "sequence")
    @SerializedName("sequence")
    var sequence: Int = 0
    @ColumnInfo(name = "title")
    @SerializedName("title")
    var title: String? = ""
    @ColumnInfo(name = "type_Id")
    @SerializedName("type_Id")
    var typeId: Int = 0
    @ColumnInfo(name = "videoId")
    @SerializedName("videoId")
    var videoId: Int = 0
    /**
     * Gson fills this from the JSON key foundyr. Rows from before MIGRATION_1_2 hold that
     * migration's default of 0.
     */
    @ColumnInfo(name = "launchYear")
    @SerializedName("foundyr")
    var launchYear: Int = 0

    /**
     * It has no annotations, yet Room keeps it as an isSelected column and Gson reads a JSON key
     * of the same name. updateExplainVdoStatus stores 1 for true.
     */
    var isSelected: Boolean = false

    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        id = parcel.readInt()
        inputType = parcel.readString()
        productId = parcel.readInt()
        sequence = parcel.readInt()
        title = parcel.readString()
        typeId = parcel.readInt()
        videoId = parcel.readInt()
        // The Boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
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

    companion object CREATOR : Parcelable.Creator<Explanation> {
        override fun createFromParcel(parcel: Parcel): Explanation {
            return Explanation(parcel)
        }

        override fun newArray(size: Int): Array<Explanation?> {
            return arrayOfNulls(size)
        }
    }
}

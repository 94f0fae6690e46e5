/*
 * Represents one home-visit step with the same JSON keys, columns and parcel layout as
 * Explanation, differing only in its class and table name. HomeVisitDao reads these rows joined
 * with Products for one product and type and marks Video steps as selected by videoId.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "HomeVisit")
class HomeVisit() : Parcelable {
    /**
     * Local key that Room generates, distinct from id, which carries the JSON id. With rowId 0,
     * Room assigns a fresh key on insert.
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
     * Gson fills this from foundyr. Rows from before MIGRATION_1_2 hold that column's default of
     * 0.
     */
    @ColumnInfo(name = "launchYear")
    @SerializedName("foundyr")
    var launchYear: Int = 0

    /**
     * Without annotations it is still a Room column and a Gson field of the same name.
     * updateHomeVisit sets it to 1.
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
        // Read from the single byte that writeToParcel writes, so any nonzero value means
        // selected.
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

    companion object CREATOR : Parcelable.Creator<HomeVisit> {
        override fun createFromParcel(parcel: Parcel): HomeVisit {
            return HomeVisit(parcel)
        }

        override fun newArray(size: Int): Array<HomeVisit?> {
            return arrayOfNulls(size)
        }
    }
}

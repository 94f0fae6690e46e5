/*
 * Models one country entry (name, ISD code, id and ISO code) that Gson fills from JSON. It can
 * also be passed between components as a Parcelable, with matching write and read order.
 */
package com.zalrirex.models.countrycodes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CountriesItem() : Parcelable {

	/**
	 * The field: target puts SerializedName on the backing field, which is where Gson looks for
	 * it; for example, the JSON key "countries_name" fills countriesName.
	 */
	@field:SerializedName("countries_name")
	var countriesName: String? = null

	@field:SerializedName("countries_isd_code")
	var countriesIsdCode: String? = null

	@field:SerializedName("countries_id")
	var countriesId: String? = null

	@field:SerializedName("countries_iso_code")
	var countriesIsoCode: String? = null

	constructor(parcel: Parcel) : this() {
		countriesName = parcel.readString()
		countriesIsdCode = parcel.readString()
		countriesId = parcel.readString()
		countriesIsoCode = parcel.readString()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(countriesName)
		parcel.writeString(countriesIsdCode)
		parcel.writeString(countriesId)
		parcel.writeString(countriesIsoCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CountriesItem> {
		override fun createFromParcel(parcel: Parcel): CountriesItem {
			return CountriesItem(parcel)
		}

		override fun newArray(size: Int): Array<CountriesItem?> {
			return arrayOfNulls(size)
		}
	}

}

/*
 * Wraps the list of countries from a Gson-parsed response and makes the whole list Parcelable by
 * delegating each element to CountriesItem.
 */
package com.zalrirex.models.countrycodes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CountryCodeResponse() : Parcelable {

	@field:SerializedName("countries")
	var countries: List<CountriesItem>? = null

	constructor(parcel: Parcel) : this() {
		// Passing the CountriesItem companion supplies its CREATOR, and a null list written by
		// writeTypedList comes back as null here.
		countries = parcel.createTypedArrayList(CountriesItem)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(countries)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CountryCodeResponse> {
		override fun createFromParcel(parcel: Parcel): CountryCodeResponse {
			return CountryCodeResponse(parcel)
		}

		override fun newArray(size: Int): Array<CountryCodeResponse?> {
			return arrayOfNulls(size)
		}
	}

}

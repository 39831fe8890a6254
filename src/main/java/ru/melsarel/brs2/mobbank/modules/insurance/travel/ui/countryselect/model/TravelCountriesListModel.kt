/*
 * Wraps a list of country selection models so the whole list can be sent through an Android
 * Parcel. writeToParcel writes a count and then each item. The Parcel constructor reads them back
 * in the same order, using each item's own creator.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель списка стран. (Нужна для Parcelable)
 */
data class TravelCountriesListModel(
        val countries: List<TravelCountrySelectModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            arrayListOf<TravelCountrySelectModel>().apply {
                // Reads the count that writeToParcel wrote first. A count of zero gives an empty
                // list. Items must be read in the order they were written, because each one
                // follows directly after the previous one.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(TravelCountrySelectModel.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countries.size)
        countries.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelCountriesListModel> {
        override fun createFromParcel(parcel: Parcel): TravelCountriesListModel {
            return TravelCountriesListModel(parcel)
        }

        override fun newArray(size: Int): Array<TravelCountriesListModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one country choice (code, title, selection flag and description) and writes it to an
 * Android Parcel field by field. The Parcel constructor reads the same fields in the same order,
 * so writeToParcel and the constructor must always change together.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель выбора стран. (Нужна для Parcelable)
 */
data class TravelCountrySelectModel(
        val code: String,
        val title: String,
        var isSelected: Boolean,
        val description: String
) : Parcelable {
    /**
     * Each string is asserted non-null with !!, so a parcel that holds a null string at one of
     * these positions throws instead of building a model.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        // The boolean is stored as an int, 1 for true and 0 for false. The Parcel constructor
        // treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelCountrySelectModel> {
        override fun createFromParcel(parcel: Parcel): TravelCountrySelectModel {
            return TravelCountrySelectModel(parcel)
        }

        override fun newArray(size: Int): Array<TravelCountrySelectModel?> {
            return arrayOfNulls(size)
        }
    }
}

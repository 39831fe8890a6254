/*
 * Holds a whole credit payment schedule plus the isFinalRequest flag, and parcels both by hand.
 * The flag goes first as an int, then the row count, then each row inline through the row's own
 * writeToParcel. createFromParcel reads the count and calls the row CREATOR that many times.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import android.os.Parcel
import android.os.Parcelable

data class CreditPaymentScheduleModel(
    val isFinalRequest: Boolean,
    val schedule: List<CreditPaymentScheduleItemModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFinalRequest) 1 else 0)
        parcel.writeInt(schedule.size)
        for (item in schedule) {
            // Rows are written inline without a class header, so the reader calls the row CREATOR
            // directly rather than readParcelable.
            item.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditPaymentScheduleModel> {
        override fun createFromParcel(parcel: Parcel): CreditPaymentScheduleModel {
            val isFinalRequest = parcel.readInt() != 0
            val scheduleSize = parcel.readInt()
            val schedule = ArrayList<CreditPaymentScheduleItemModel>(scheduleSize)

            var counter = scheduleSize
            // Counts down from scheduleSize; a count of 0 yields an empty list.
            while (counter != 0) {
                schedule.add(CreditPaymentScheduleItemModel.createFromParcel(parcel))
                counter--
            }

            return CreditPaymentScheduleModel(isFinalRequest, schedule)
        }

        override fun newArray(size: Int): Array<CreditPaymentScheduleModel?> {
            return arrayOfNulls(size)
        }
    }
}

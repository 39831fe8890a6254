/*
 * A Parcelable holder for the detail screen's cancel flag and detail items. writeToParcel writes
 * the flag as int 1 or 0, then the item count, then each item through DetailItemDto's own
 * parceling. CREATOR reads these values back in exactly that order, so the two methods must change
 * together.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto

data class OperationDetailFragmentData(
        val isCancelEnabled: Boolean,
        val detailItems:  List<DetailItemDto>
) : Parcelable {
    companion object {
        private val NULL = OperationDetailFragmentData(
                isCancelEnabled = false,
                detailItems = emptyList()
        )
        @JvmField val CREATOR = object : Parcelable.Creator<OperationDetailFragmentData> {
            override fun createFromParcel(parcel: Parcel): OperationDetailFragmentData {
                // Any nonzero int reads as true, which matches the 1 or 0 written.
                val isCancelEnabled = parcel.readInt() != 0
                val detailItemsSize = parcel.readInt()
                // The capacity is preset to the count. A count of 0 gives an empty list without
                // reading any items.
                val detailItems =  ArrayList<DetailItemDto>(detailItemsSize).apply {
                    repeat(detailItemsSize) {
                        val item = DetailItemDto.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
                return OperationDetailFragmentData(
                        isCancelEnabled,
                        detailItems
                )
            }

            override fun newArray(size: Int): Array<OperationDetailFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isCancelEnabled) 1 else 0)
            writeInt(detailItems.size)
            // No class marker is written per item, so reading works only through
            // DetailItemDto.CREATOR in this same order.
            detailItems.forEach { it.writeToParcel(parcel, 0) }
        }
    }
}

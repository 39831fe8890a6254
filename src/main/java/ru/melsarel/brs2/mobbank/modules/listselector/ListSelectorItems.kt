/*
 * Sends a whole list of ListSelectorItem through a Parcel as an item count followed by each item's
 * fields. The encoding of each item is left to ListSelectorItem, so both classes share one layout.
 */
package ru.melsarel.brs2.mobbank.modules.listselector

import android.os.Parcel
import android.os.Parcelable

/**
 * Входной список элементов
 * @param items Список элементов
 * */
data class ListSelectorItems (val items: List<ListSelectorItem>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count tells createFromParcel how many items to read; for example, two items give
            // 2, then two groups of id, text and flag.
            writeInt(items.size)
            // Each item is written with flags 0, not with the outer flags.
            items.forEach { item ->
                item.writeToParcel(dest, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ListSelectorItems> {
        override fun createFromParcel(parcel: Parcel): ListSelectorItems {
            val size = parcel.readInt()
            val items = arrayListOf<ListSelectorItem>()
            // A count of 0 repeats nothing, so an empty list comes back as an empty
            // ListSelectorItems.
            repeat(size) {
                items.add(ListSelectorItem.createFromParcel(parcel))
            }

            return ListSelectorItems(
                items = items
            )
        }

        override fun newArray(size: Int): Array<ListSelectorItems?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Sends one selectable list entry through an Android Parcel. writeToParcel writes id, text and the
 * checked flag, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package ru.melsarel.brs2.mobbank.modules.listselector

import android.os.Parcel
import android.os.Parcelable

/**
 * Входной элемент списка
 * @param id Идентификатор элемента списка
 * @param text Текст элемента
 * @param isChecked Признак, что элемент выбран
 * */
data class ListSelectorItem(
    val id: String,
    val text: String,
    val isChecked: Boolean,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(text)
            // The flag is stored as an int, 1 for checked and 0 otherwise; on reading, any nonzero
            // value counts as checked.
            writeInt(if (isChecked) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListSelectorItem> {
        override fun createFromParcel(parcel: Parcel): ListSelectorItem {
            // Reads follow the write order: id, text, then flag; a null string throws at the `!!`
            // assertion.
            return ListSelectorItem(
                id = parcel.readString()!!,
                text = parcel.readString()!!,
                isChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ListSelectorItem?> {
            return arrayOfNulls(size)
        }
    }
}

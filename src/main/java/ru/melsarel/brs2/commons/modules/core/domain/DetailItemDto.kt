/*
 * Carries one detail row across a Parcel and turns it back into a DetailItem. It holds two texts,
 * movement-method and selectability flags, an optional image, a tag and any Parcelable payload.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order. The
 * CREATOR companion sends unmarshalling to that constructor.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DetailItemDto(
    private val title: CharSequence,
    private val value: CharSequence?,
    private val titleMovementMethod: Boolean,
    private val valueMovementMethod: Boolean,
    private val leftImageParams: ImageParams?,
    private val tag: CharSequence?,
    private val isTitleSelectable: Boolean,
    private val isValueSelectable: Boolean,
    val parcelableData: Parcelable?
) : Parcelable {

    // selectability flags are transferred along with the other fields
    fun toDetailItem() = DetailItem(
        title,
        value,
        titleMovementMethod,
        valueMovementMethod,
        leftImageParams,
        null,
        null,
        null,
        tag,
        isTitleSelectable = isTitleSelectable,
        isValueSelectable = isValueSelectable,
        parcelableData = parcelableData
    )

    /**
     * Reads the fields in exactly the order writeToParcel writes them. An int that is not zero
     * reads back as true, and the image is read only when its presence marker is not zero.
     */
    private constructor(parcel: Parcel) : this(
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ImageParams.CREATOR.createFromParcel(parcel),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(DetailItemDto::class.java.classLoader)
    )

    /**
     * Returns 0 because no field is reported as holding a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, dest, 0)
        TextUtils.writeToParcel(value, dest, 0)
        dest.writeInt(if (titleMovementMethod) 1 else 0)
        dest.writeInt(if (valueMovementMethod) 1 else 0)
        // The 1 or 0 marker comes before the image so the reader knows whether to call
        // ImageParams.CREATOR. For a null image, only the 0 is written.
        if (leftImageParams != null) {
            dest.writeInt(1)
            leftImageParams.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        TextUtils.writeToParcel(tag, dest, 0)
        dest.writeInt(if (isTitleSelectable) 1 else 0)
        dest.writeInt(if (isValueSelectable) 1 else 0)
        // The payload goes last and is read back with this class's class loader.
        dest.writeParcelable(parcelableData, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcel unmarshalling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<DetailItemDto> {
        override fun createFromParcel(parcel: Parcel): DetailItemDto {
            return DetailItemDto(parcel)
        }

        override fun newArray(size: Int): Array<DetailItemDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable counterpart of the confirmation display parameters. toConfirmOperationParams converts
 * it to the plain form by mapping each DTO item, while writeToParcel and CREATOR share one fixed
 * field order that both sides must keep.
 */
package ru.melsarel.brs2.commons.modules.common.confirmoperation

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto

/**
 * [ConfirmOperationDtoParams] - контейнер парцелабельных данных.
 * Является аналогом [ConfirmOperationParams]
 */
data class ConfirmOperationDtoParams(
    private val title: String? = null,
    private val buttonCaption: String = "Подтвердить",
    private val login: String,
    private val detailItems: ArrayList<DetailItemDto> = arrayListOf(),
    private val confirmationText: String? = null
) : Parcelable {

    /**
     * Fields are passed by position, so this argument order must follow the target constructor's
     * parameter order.
     */
    fun toConfirmOperationParams(): ConfirmOperationParams {
        return ConfirmOperationParams(
            title,
            buttonCaption,
            login,
            detailItems.map { it.toDetailItem() },
            confirmationText
        )
    }

    companion object {
        /**
         * Every string here is empty, including the caption, so the default confirm label does not
         * apply to this instance.
         */
        val NULL = ConfirmOperationDtoParams(
            "",
            "",
            "",
            arrayListOf(),
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOperationDtoParams> = object : Parcelable.Creator<ConfirmOperationDtoParams> {
            // buttonCaption and login are non-null when written, so the non-null assertions hold
            // for parcels produced by writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ConfirmOperationDtoParams(
                title = parcel.readString(),
                buttonCaption = parcel.readString()!!,
                login = parcel.readString()!!,
                detailItems = ArrayList(
                    (0 until parcel.readInt()).map {
                        DetailItemDto.CREATOR.createFromParcel(parcel)
                    }
                ),
                confirmationText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmOperationDtoParams?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(buttonCaption)
        parcel.writeString(login)
        // The count precedes the items so the reader knows how many to read; two items give the
        // int 2 followed by two item blocks.
        parcel.writeInt(detailItems.size)
        detailItems.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(confirmationText)
    }
}

/*
 * Carries a bank operation result together with confirmation display parameters through an Android
 * Parcel. Writing delegates to each part's own writeToParcel, and CREATOR reads the parts back in
 * the same order, so the two sequences must stay aligned.
 */
package ru.melsarel.brs2.commons.modules.common.confirmoperation

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResultData

data class ConfirmOperationDto(
    val bankOperationResultData: BankOperationResultData,
    val confirmOperationDtoParams: ConfirmOperationDtoParams
) : Parcelable {

    companion object {

        private val NULL = ConfirmOperationDto(
            BankOperationResultData.NULL,
            ConfirmOperationDtoParams.NULL
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOperationDto> = object : Parcelable.Creator<ConfirmOperationDto> {
            override fun createFromParcel(parcel: Parcel) = ConfirmOperationDto(
                BankOperationResultData.CREATOR.createFromParcel(parcel),
                ConfirmOperationDtoParams.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmOperationDto?>(size)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Result data goes first and params second to match CREATOR; swapping these calls would make
     * each part read the other's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bankOperationResultData.writeToParcel(parcel, 0)
        confirmOperationDtoParams.writeToParcel(parcel, 0)
    }
}

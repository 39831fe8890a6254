/*
 * Holds the outcome of preparing a card online request and passes it between Android components as
 * a Parcelable. It carries the bank operation data, the offer state, a form id and optional texts
 * and session values. The nested BankOperationResultData is written and read through its own
 * Parcelable code inside the same parcel, so its bytes must come first on both sides.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResultData
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState

data class CardOnlineRequestPrepareResult(
    val bankOperationResultData: BankOperationResultData,
    val state: CardOfferResultState,
    val idBlank: String,
    val title: String?,
    val description: String?,
    val sessionId: String?,
    val fullName: String?
) : Parcelable {
    /**
     * Built from bankOperationResultData on first access and then cached. It is not parceled, so
     * an unparceled copy builds it again when it is first used.
     */
    val bankOperationResult: BankOperationResult by lazy { bankOperationResultData.toBankOperationResult() }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object writes its own fields here; anything written after it has to be read
        // only after BankOperationResultData.CREATOR has consumed exactly those bytes.
        this.bankOperationResultData.writeToParcel(parcel, 0)
        parcel.writeString(this.state.name)
        parcel.writeString(this.idBlank)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.sessionId)
        parcel.writeString(this.fullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOnlineRequestPrepareResult> =
            object : Parcelable.Creator<CardOnlineRequestPrepareResult> {
                // The order matches writeToParcel. The state and idBlank use !! because they are
                // never null, while the four trailing nullable strings keep any null that was
                // written.
                override fun createFromParcel(parcel: Parcel): CardOnlineRequestPrepareResult =
                    CardOnlineRequestPrepareResult(
                        BankOperationResultData.CREATOR.createFromParcel(parcel),
                        CardOfferResultState.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<CardOnlineRequestPrepareResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

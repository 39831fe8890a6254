/*
 * Carries the server's answer to preparing a card issue: bank operation data plus a nullable full
 * name and session id. It is Parcelable so that it can travel inside CardOnlineIssueData, which
 * writes it after a presence marker.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResultData

class CardOnlineIssuePrepareResult(
    val bankOperationResultData: BankOperationResultData,
    val fullName: String?,
    val sessionId: String?
) : Parcelable {

    /**
     * Rebuilt from bankOperationResultData on every access and never stored. It therefore takes no
     * part in the parcel, equality or hash.
     */
    val bankOperationResult: BankOperationResult
        get() = bankOperationResultData.toBankOperationResult()


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two results are equal when all three constructor fields match by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardOnlineIssuePrepareResult) return false

        if (bankOperationResultData != other.bankOperationResultData) return false
        if (fullName != other.fullName) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Folds the same three fields with a 31 multiplier and counts a null string as 0.
     */
    override fun hashCode(): Int {
        var result = bankOperationResultData.hashCode()
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardOnlineIssuePrepareResult(bankOperationResultData=$bankOperationResultData" +
                ", fullName=$fullName, sessionId=$sessionId)"
    }

    /**
     * Order is data, fullName, sessionId, and createFromParcel reads them back in that order. Null
     * strings go through writeString and readString, so null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bankOperationResultData.writeToParcel(parcel, 0)
        parcel.writeString(fullName)
        parcel.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<CardOnlineIssuePrepareResult> {
        /**
         * Relies on BankOperationResultData.CREATOR consuming exactly the bytes its writeToParcel
         * wrote, or the two strings would be read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): CardOnlineIssuePrepareResult {
            return CardOnlineIssuePrepareResult(
                bankOperationResultData = BankOperationResultData.CREATOR.createFromParcel(parcel),
                fullName = parcel.readString(),
                sessionId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CardOnlineIssuePrepareResult?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the changing state of one card issue made through an online request: a fixed blank plus
 * mutable fields for the use-case state, PDF file names, id and hash, the last error, the prepare
 * and execute results and three flags. It implements Parcelable by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and form. Equality and
 * hash code cover every constructor field, and most fields are var. An instance that changes after
 * being put in a hashed collection can therefore no longer be found there.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase.UseCaseState

/**
Общий объект, в который складываются данные по выпуску карты через онлайн заявку
 */
class CardOnlineIssueData(
    val blank: CardOfferOnlineBlank,
    var useCaseState: UseCaseState = UseCaseState.NOT_INITIALIZED,
    var pdfDocumentFileName: String? = null,
    var pdfDocumentId: String? = null,
    var pdfDocumentSha256: String? = null,
    var signedPdfDocumentFileName: String? = null,
    var confirmationScreenScreenShotFileName: String? = null,
    var lastErrorData: ErrorActionsData? = null,
    var prepareResult: CardOnlineIssuePrepareResult? = null,
    var executeResult: IssuedCardInfo? = null,
    var isRequisitesRequestEnabled: Boolean = false,
    var isPINCodeEnabled: Boolean = false,
    var isCardInBankProductList: Boolean = false,
) : Parcelable {

    /**
     * Read-only view of executeResult with no storage of its own, so it always shows the current
     * value.
     */
    val issuedCardInfo: IssuedCardInfo? get() = executeResult

    /**
     * Zero flags no file descriptors or other special contents in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirteen constructor fields by value. Two instances with the same data are
     * equal even if they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardOnlineIssueData) return false

        if (blank != other.blank) return false
        if (useCaseState != other.useCaseState) return false
        if (pdfDocumentFileName != other.pdfDocumentFileName) return false
        if (pdfDocumentId != other.pdfDocumentId) return false
        if (pdfDocumentSha256 != other.pdfDocumentSha256) return false
        if (signedPdfDocumentFileName != other.signedPdfDocumentFileName) return false
        if (confirmationScreenScreenShotFileName != other.confirmationScreenScreenShotFileName) return false
        if (lastErrorData != other.lastErrorData) return false
        if (prepareResult != other.prepareResult) return false
        if (executeResult != other.executeResult) return false
        if (isRequisitesRequestEnabled != other.isRequisitesRequestEnabled) return false
        if (isPINCodeEnabled != other.isPINCodeEnabled) return false
        if (isCardInBankProductList != other.isCardInBankProductList) return false

        return true
    }

    /**
     * Uses the same fields as equals, folded with the usual 31 multiplier, with null counted as 0
     * and booleans as 1 or 0. Objects that are equal therefore hash alike. The hash changes
     * whenever a var field changes.
     */
    override fun hashCode(): Int {
        var result = blank.hashCode()
        result = 31 * result + useCaseState.hashCode()
        result = 31 * result + (pdfDocumentFileName?.hashCode() ?: 0)
        result = 31 * result + (pdfDocumentId?.hashCode() ?: 0)
        result = 31 * result + (pdfDocumentSha256?.hashCode() ?: 0)
        result = 31 * result + (signedPdfDocumentFileName?.hashCode() ?: 0)
        result = 31 * result + (confirmationScreenScreenShotFileName?.hashCode() ?: 0)
        result = 31 * result + (lastErrorData?.hashCode() ?: 0)
        result = 31 * result + (prepareResult?.hashCode() ?: 0)
        result = 31 * result + (executeResult?.hashCode() ?: 0)
        result = 31 * result + (if (isRequisitesRequestEnabled) 1 else 0)
        result = 31 * result + (if (isPINCodeEnabled) 1 else 0)
        result = 31 * result + (if (isCardInBankProductList) 1 else 0)
        return result
    }

    /**
     * Prints every field, including file names, document id and hash.
     */
    override fun toString(): String {
        return "CardOnlineIssueData(blank=$blank, useCaseState=$useCaseState, pdfDocumentFileName=$pdfDocumentFileName" +
                ", pdfDocumentId=$pdfDocumentId, pdfDocumentSha256=$pdfDocumentSha256" +
                ", signedPdfDocumentFileName=$signedPdfDocumentFileName" +
                ", confirmationScreenScreenShotFileName=$confirmationScreenScreenShotFileName" +
                ", lastErrorData=$lastErrorData, prepareResult=$prepareResult, executeResult=$executeResult" +
                ", isRequisitesRequestEnabled=$isRequisitesRequestEnabled" +
                ", isPINCodeEnabled=$isPINCodeEnabled, isCardInBankProductList=$isCardInBankProductList)"
    }

    /**
     * Write order is blank, state, five strings, three nullable parcelables and three flags.
     * createFromParcel reads them back in the same sequence, so adding or moving a field means
     * changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passes 0 rather than the incoming flags.
        blank.writeToParcel(parcel, 0)
        // The enum is stored by name and restored with valueOf. Renaming a constant makes reading
        // a parcel that holds the old name throw.
        parcel.writeString(useCaseState.name)
        parcel.writeString(pdfDocumentFileName)
        parcel.writeString(pdfDocumentId)
        parcel.writeString(pdfDocumentSha256)
        parcel.writeString(signedPdfDocumentFileName)
        parcel.writeString(confirmationScreenScreenShotFileName)
        // Each nullable parcelable is written after an int marker, 1 when present and 0 when null.
        // For a null lastErrorData only the 0 is written, and the reader then goes straight on to
        // prepareResult's marker.
        lastErrorData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        prepareResult?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        executeResult?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Booleans are written as ints 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isRequisitesRequestEnabled) 1 else 0)
        parcel.writeInt(if (isPINCodeEnabled) 1 else 0)
        parcel.writeInt(if (isCardInBankProductList) 1 else 0)
    }

    /**
     * Reads each field with the reader that matches its writer. The state string is
     * force-unwrapped, which holds because writeToParcel always writes a non-null name.
     * executeResult uses the kotlinx.parcelize parcelableCreator lookup, while the other nested
     * types use their own CREATOR objects.
     */
    companion object CREATOR : Parcelable.Creator<CardOnlineIssueData> {
        override fun createFromParcel(parcel: Parcel): CardOnlineIssueData {
            return CardOnlineIssueData(
                blank = CardOfferOnlineBlank.CREATOR.createFromParcel(parcel),
                useCaseState = UseCaseState.valueOf(parcel.readString()!!),
                pdfDocumentFileName = parcel.readString(),
                pdfDocumentId = parcel.readString(),
                pdfDocumentSha256 = parcel.readString(),
                signedPdfDocumentFileName = parcel.readString(),
                confirmationScreenScreenShotFileName = parcel.readString(),
                lastErrorData = if (parcel.readInt() != 0) ErrorActionsData.CREATOR.createFromParcel(parcel) else null,
                prepareResult = if (parcel.readInt() != 0) CardOnlineIssuePrepareResult.CREATOR.createFromParcel(
                    parcel
                ) else null,
                executeResult = if (parcel.readInt() != 0) parcelableCreator<IssuedCardInfo>().createFromParcel(parcel) else null,
                isRequisitesRequestEnabled = parcel.readInt() != 0,
                isPINCodeEnabled = parcel.readInt() != 0,
                isCardInBankProductList = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<CardOnlineIssueData?> {
            return arrayOfNulls(size)
        }
    }

}

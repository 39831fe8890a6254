/*
 * Parcelable value holding three flags for which agreements still need accepting. Equality,
 * hashing and text form all use the three flags, and the parcel stores each flag as an int.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Результат валидации соглашений
 */
class AgreementsValidationResult(
    val shouldAcceptTermsAgreement: Boolean = false,
    val shouldAcceptBkiAgreement: Boolean = false,
    val shouldAcceptAgreement: Boolean = false,
) : Parcelable {
    /**
     * True when at least one agreement is still unaccepted; with the default all-false flags it is
     * false.
     */
    val hasErrors: Boolean
        get() = shouldAcceptTermsAgreement || shouldAcceptBkiAgreement || shouldAcceptAgreement

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is AgreementsValidationResult) {
            shouldAcceptTermsAgreement == other.shouldAcceptTermsAgreement &&
                shouldAcceptBkiAgreement == other.shouldAcceptBkiAgreement &&
                shouldAcceptAgreement == other.shouldAcceptAgreement
        } else {
            false
        }

    /**
     * Standard 31-based fold over the flags as 1 or 0. Example: terms true, BKI false, other true
     * gives 1, then 31*1+0=31, then 31*31+1=962.
     */
    override fun hashCode(): Int {
        var result = if (shouldAcceptTermsAgreement) 1 else 0
        result = 31 * result + (if (shouldAcceptBkiAgreement) 1 else 0)
        result = 31 * result + (if (shouldAcceptAgreement) 1 else 0)
        return result
    }

    override fun toString(): String =
        "AgreementsValidationResult(shouldAcceptTermsAgreement=$shouldAcceptTermsAgreement, shouldAcceptBkiAgreement=$shouldAcceptBkiAgreement, shouldAcceptAgreement=$shouldAcceptAgreement)"

    /**
     * Writes exactly three ints in this order; createFromParcel reads them back in the same order,
     * so the two must change together.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (shouldAcceptTermsAgreement) 1 else 0)
        parcel.writeInt(if (shouldAcceptBkiAgreement) 1 else 0)
        parcel.writeInt(if (shouldAcceptAgreement) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AgreementsValidationResult> {

        /**
         * Any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): AgreementsValidationResult =
            AgreementsValidationResult(
                shouldAcceptTermsAgreement = parcel.readInt() != 0,
                shouldAcceptBkiAgreement = parcel.readInt() != 0,
                shouldAcceptAgreement = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<AgreementsValidationResult?> = arrayOfNulls(size)
    }
}

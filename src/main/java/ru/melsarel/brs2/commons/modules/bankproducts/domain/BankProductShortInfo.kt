package ru.melsarel.brs2.commons.modules.bankproducts.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Short info about bankproduct data class.
 *
 * @property idBlank bankproduct id blank.
 * @property status bankproduct status [BankProductStatus].
 * @property productName some string (name of product).
 * @property productType bankproduct type [BankProductType].
 * @property maskedCardNumber masked card number for CARD types, null for others.
 * @property accountNumber account number for account types, null for other.
 * @property remains remains for account and cards.
 * @property currency currency code.
 * @property icon url string for bankproduct icon
 * @property isFavCard user defined status
 * @property backgroundColor card background color [Int].
 * @property cardTypeText card type text (например, "Visa"). Is `null` if it is not a card.
 * */
@Parcelize
data class BankProductShortInfo(
        override val idBlank: String?,
        override val status: BankProductStatus,
        override val productName: String?,
        override val productType: BankProductType,
        override val maskedCardNumber: String?,
        override val accountNumber: String?,
        override val remains: Long?,
        override val currency: String?,
        override val icon: String?,
        override val isFavCard: Boolean,
        override val backgroundColor: Int?,
        override val cardTypeText: String?
) : Parcelable, IBankProductShortInfo {

    /**
     * Zero means the parcel carries no file descriptors; only flat values are written.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Placeholder used instead of a null reference. Nullable fields are null, status is
         * UNKNOWN, type is NULL and isFavCard is false. Because this is a data class, any instance
         * built with these same values compares equal to NULL.
         */
        val NULL = BankProductShortInfo(
                null, BankProductStatus.UNKNOWN, null, BankProductType.NULL,
                null, null, null, null, null, false, null, null
        )
    }
}

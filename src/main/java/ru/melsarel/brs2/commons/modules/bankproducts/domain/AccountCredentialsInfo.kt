/*
 * Holds an immutable, parcelable snapshot of account payment details for passing between Android
 * components. Six fields are non-null and the three bank names may be null. Equality, hashing and
 * text form all cover all nine fields, including the private idBlank. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a parcel is read back by
 * position only.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import android.os.Parcel
import android.os.Parcelable

class AccountCredentialsInfo(private val idBlank: String,
                             val recipient: String,
                             val bik: String,
                             val inn: String,
                             val corAccount: String,
                             val purpose: String,
                             val bankName: String?,
                             val benefBankName: String?,
                             val corBankName: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two snapshots are equal only when every field matches, so the same details under a different
     * idBlank are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCredentialsInfo) return false
        return idBlank == other.idBlank
                && recipient == other.recipient
                && bik == other.bik
                && inn == other.inn
                && corAccount == other.corAccount
                && purpose == other.purpose
                && bankName == other.bankName
                && benefBankName == other.benefBankName
                && corBankName == other.corBankName
    }

    /**
     * Uses the usual 31-multiplier combination over the same nine fields as equals; a null bank
     * name contributes 0.
     */
    override fun hashCode(): Int {
        var result = idBlank.hashCode()
        result = 31 * result + recipient.hashCode()
        result = 31 * result + bik.hashCode()
        result = 31 * result + inn.hashCode()
        result = 31 * result + corAccount.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (benefBankName?.hashCode() ?: 0)
        result = 31 * result + (corBankName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountCredentialsInfo(idBlank=$idBlank, recipient=$recipient, bik=$bik, inn=$inn, corAccount=$corAccount, purpose=$purpose, bankName=$bankName, benefBankName=$benefBankName, corBankName=$corBankName)"
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(idBlank)
        writeString(recipient)
        writeString(bik)
        writeString(inn)
        writeString(corAccount)
        writeString(purpose)
        writeString(bankName)
        writeString(benefBankName)
        writeString(corBankName)
    }

    class Creator : Parcelable.Creator<AccountCredentialsInfo> {
        /**
         * The !! on the first six reads throws if those slots hold null, which writeToParcel never
         * writes for those non-null fields.
         */
        override fun createFromParcel(source: Parcel): AccountCredentialsInfo = with(source) {
            AccountCredentialsInfo(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString()
            )
        }

        /**
         * Returns an array of nulls that the platform fills when unparcelling lists.
         */
        override fun newArray(size: Int): Array<AccountCredentialsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCredentialsInfo> = Creator()
    }
}

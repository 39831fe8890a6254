/*
 * Describes one input field of a bonus program and carries it through an Android Parcel. It also
 * shows that field's value, formatting a phone number through PhoneNumberHelper. It checks a value
 * against the optional check pattern. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

data class CardOfferBonusProgramParameter(
    val title: String,
    val tip: String?,
    val name: String?,
    val paramType: String?,
    val keyboardType: String?,
    val mask: String?,
    val check: String?,
    val maxLength: Int?
) : Parcelable {

    /**
     * The pattern is compiled on first use, so an invalid check string throws only when isValid
     * first needs it.
     */
    private val checkRegEx: Regex? by lazy {
        check?.let { it.toRegex() }
    }

    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        tip = parcel.readString(),
        name = parcel.readString(),
        paramType = parcel.readString(),
        keyboardType = parcel.readString(),
        mask = parcel.readString(),
        check = parcel.readString(),
        // a presence flag precedes the value
        maxLength = if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(tip)
        dest.writeString(name)
        dest.writeString(paramType)
        dest.writeString(keyboardType)
        dest.writeString(mask)
        dest.writeString(check)
        if (maxLength != null) {
            dest.writeInt(1)
            dest.writeInt(maxLength)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Upper-casing makes the match case-insensitive, so "phone" counts as well; a null paramType
     * gives false.
     */
    fun isPhone() = paramType?.toUpperCase() == "PHONE"

    fun isDigits() = keyboardType?.toUpperCase() == "DIGITS"

    /**
     * Null or blank input returns "", not null. A phone-type value that PhoneNumberHelper accepts
     * is formatted by it. Any other value is returned unchanged.
     */
    fun formatValue(value: String?): String? {
        return when {
            value.isNullOrBlank() -> ""
            isPhone() && PhoneNumberHelper.isPhoneNumberBodyValid(value) -> PhoneNumberHelper.formatPhoneNumber(
                value
            )

            else -> value
        }
    }

    /**
     * Empty input always passes, so an unfilled field is never reported here; with no check
     * pattern every value passes.
     */
    fun isValid(value: String?): Boolean {
        if (value.isNullOrBlank()) return true

        // matches needs the whole string to fit, so check "\d+" accepts "123" but rejects "12a".
        return checkRegEx?.matches(value) ?: true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferBonusProgramParameter> =
            object : Parcelable.Creator<CardOfferBonusProgramParameter> {
                override fun createFromParcel(source: Parcel): CardOfferBonusProgramParameter {
                    return CardOfferBonusProgramParameter(source)
                }

                override fun newArray(size: Int): Array<CardOfferBonusProgramParameter?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

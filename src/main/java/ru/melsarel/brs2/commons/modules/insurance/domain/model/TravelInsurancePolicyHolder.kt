/*
 * Holds the policy holder's identity and contacts, plus a phone number the user may enter in place
 * of the stored mobile number. paymentDataPhoneNumber prefers the entered number over the raw
 * mobile phone. visiblePhoneNumber masks the entered number, or else the stored number with its
 * prefix and separators removed.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.Sex
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

data class TravelInsurancePolicyHolder(
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    val birthDate: Date?,
    private val gender: Sex,
    private var mobilePhone: String,
    var email: String,
    val citizenship: CitizenshipCountry
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * starts with it null.
     */
    private var enteredPhoneNumber: String? = null

    /**
     * Computed once; an empty middle name leaves two spaces, e.g. A, empty, B gives "A  B".
     */
    val fullName = "$firstName $middleName $lastName"

    private val clearMobilePhone = PhoneNumberHelper.removePrefixAndSeparators(mobilePhone)

    val paymentDataPhoneNumber get() = enteredPhoneNumber ?: mobilePhone

    // Stays null when the entered number is the same as the stored mobile phone
    fun setEnteredPhoneNumber(phoneNumber: String) {
        val newPhoneNumber = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)
        this.enteredPhoneNumber = if (newPhoneNumber == mobilePhone) null else newPhoneNumber
    }

    val visiblePhoneNumber: String
        get() = PhoneNumberHelper.maskPhoneNumber(
            enteredPhoneNumber ?: clearMobilePhone,
            withPrefix = false
        )

    companion object {
        val NULL = TravelInsurancePolicyHolder("", "", "", null, Sex.UNKNOWN, "", "", CitizenshipCountry.NULL)
    }

}

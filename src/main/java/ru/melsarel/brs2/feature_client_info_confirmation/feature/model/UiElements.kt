/*
 * Describes each section of a client-data confirmation screen as a parcelable state object, tagged
 * with a fixed integer id from the companion object. Each subclass holds the data its section
 * shows, boolean error flags, and error or hint texts that default to string resources through
 * toTextData. Work also derives field visibility, whether the address is required and its phone
 * error text from the social status marked as chosen.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * The id identifies the kind of element, not an instance, so all instances of one subclass share
 * the same id.
 */
sealed class UiElements(val id: Int): Parcelable {

    /**
     * Both buttons default to a no-op action, so a button built without an action does nothing
     * when used.
     */
    @Parcelize
    data class NextButton(
        val text: TextData = R.string.next_action.toTextData(),
        val action: () -> Unit = {}
    ): UiElements(NEXT_BUTTON_ID)

    @Parcelize
    data class BackButton(
        val action: () -> Unit = {}
    ): UiElements(PREV_BUTTON_ID)

    /**
     * Each part of the name has its own error flag, so the three parts can be marked
     * independently; noMiddleName is a separate flag.
     */
    @Parcelize
    data class Name(
        val clientName: ClientNameModel,
        val hasNameError: Boolean = false,
        val hasLastNameError: Boolean = false,
        val hasMiddleNameError: Boolean = false,
        val noMiddleName: Boolean = false
    ): UiElements(NAME_ID)

    @Parcelize
    data class Birthday(
        val date: String,
        val hasError: Boolean = false,
        val errorText: TextData = R.string.set_correct_date.toTextData(),
    ): UiElements(BIRTHDAY_ID)

    @Parcelize
    data class Passport(
        val passport: PassportModel,
        val hasEnrollDateError: Boolean = false,
        val enrollDateErrorText: TextData = R.string.set_correct_date.toTextData(),
        val hasSeriesOrNumberError: Boolean = false,
        val hasDivCodeError: Boolean = false,
        val hasIssuerError: Boolean = false,
        val issuerHelpText: TextData = R.string.passport_new_hint.toTextData()
    ): UiElements(PASSPORT_ID)

    @Parcelize
    data class Work(
        val work: WorkModel?,
        val socialStatuses: List<ReferenceBookValueModel>?,
        val hasSocialStatusError: Boolean = false,
        val hasWorkNameError: Boolean = false,
        val hasAddressError: Boolean = false,
        val hasPhoneError: Boolean = false,
        val hasIncorrectPhoneError: Boolean = false,
        val addressErrorText: TextData = R.string.set_correct_company_address.toTextData()
    ): UiElements(WORK_ID) {

        // Status ids below refer to the chosen social status; -1 when none is chosen
        val isAddressHidden: Boolean
            get() {
                // A field is hidden only when its value is non-null and the chosen status matches.
                // For example, with chosen status 7 and both values set, the address stays visible
                // while the phone is hidden. With no chosen status the lookup yields -1, so
                // nothing is hidden.
                val hiddenForStatuses = arrayOf(5, 9)

                return work?.address != null && hiddenForStatuses.contains(socialStatuses?.firstOrNull { it.isChosen == true }?.id ?: -1)
            }

        val isPhoneHidden: Boolean
            get() {
                val hiddenForStatuses = arrayOf(5, 7, 9)

                return work?.phone != null && hiddenForStatuses.contains(socialStatuses?.firstOrNull { it.isChosen == true }?.id ?: -1)
            }

        val phoneErrorText: TextData
            get() {
                return when {
                    // Branch order matters: the format error is checked first.
                    // hasIncorrectPhoneError alone, without hasPhoneError, falls through to the
                    // plain hint. A null phone always gives the hint, whatever the flags say.
                    work?.phone != null && hasPhoneError && hasIncorrectPhoneError -> R.string.value_does_not_match_the_form.toTextData()
                    work?.phone != null && hasPhoneError -> R.string.set_work_phone_error.toTextData()
                    else -> R.string.set_work_phone.toTextData()
                }
            }

        val isNameHidden: Boolean
            get() {
                val hiddenForStatuses = arrayOf(5, 7, 9)

                return work?.name != null && hiddenForStatuses.contains(socialStatuses?.firstOrNull { it.isChosen == true }?.id ?: -1)
            }

        val isAddressNotRequired: Boolean
            get() {
                // Unlike the hidden checks, a null list or no chosen status returns true here,
                // meaning the address is not required.
                val status: ReferenceBookValueModel = socialStatuses?.firstOrNull { it.isChosen == true } ?: return true
                val forStatuses = arrayOf(5, 7, 9)

                // For chosen status 7 with an address set, this returns true even though
                // isAddressHidden is false.
                return work?.address != null && forStatuses.contains(status.id ?: -1)
            }
    }

    /**
     * phoneError defaults to TextData.empty rather than a resource, and registrationDate defaults
     * to an empty string.
     */
    @Parcelize
    data class Address(
        val registrationAddress: AddressModel?,
        val hasRegistrationError: Boolean = false,
        val hasHomeError: Boolean = false,
        val homeAddress: AddressModel?,
        val addressMatch: Boolean,
        val homePhone: String?,
        val hasPhoneError: Boolean = false,
        val phoneError: TextData = TextData.empty,
        val registrationAddressErrorText: TextData = R.string.set_registration_address.toTextData(),
        val homeAddressErrorText: TextData = R.string.set_actual_address.toTextData(),
        val registrationDate: String = "",
        val hasRegistrationDateError: Boolean = false,
        val registrationDateErrorText: TextData = R.string.set_correct_date.toTextData()
        ): UiElements(ADDRESS_ID)

    /**
     * Each reference list has its own error flag, and any of the lists may be null.
     */
    @Parcelize
    data class SocialStatuses(
        val educations: List<ReferenceBookValueModel>?,
        val hasEducationError: Boolean = false,
        val familyStatuses: List<ReferenceBookValueModel>?,
        val hasFamilyStatusesError: Boolean = false,
        val children: List<ReferenceBookValueModel>?,
        val hasChildrenError: Boolean = false
    ): UiElements(SOCIAL_STATUSES_ID)

    @Parcelize
    data class AdditionalPhone(
        val additionalPhone: String,
        val hasError: Boolean = false,
        val errorText: TextData = R.string.set_additional_phone.toTextData(),
        val additionalPhoneHolder: String = ""
    ): UiElements(ADDITIONAL_PHONE_ID)

    /**
     * No range is enforced on progress here.
     */
    @Parcelize
    data class ProgressBar(val progress: Int): UiElements(PROGRESS_BAR_ID)

    @Parcelize
    data class AdditionalText(val text: TextData = R.string.check_info_and_correct_it.toTextData()): UiElements(ADDITIONAL_TEXT_ID)

    /**
     * These element ids are separate from the social status ids compared in Work, and every
     * subclass uses a different one.
     */
    companion object {
        const val NEXT_BUTTON_ID = 1
        const val PREV_BUTTON_ID = 2
        const val NAME_ID = 3
        const val BIRTHDAY_ID = 4
        const val PASSPORT_ID = 5
        const val WORK_ID = 6
        const val ADDRESS_ID = 7
        const val SOCIAL_STATUSES_ID = 9
        const val ADDITIONAL_PHONE_ID = 10
        const val PROGRESS_BAR_ID = 11
        const val ADDITIONAL_TEXT_ID = 12
    }
}

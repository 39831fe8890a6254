/*
 * Binds the policy owner block: read-only name and birth date texts, plus phone and email inputs
 * that each have a private error text. showValidationError clears both errors and then shows the
 * messages found under the PHONE and EMAIL keys of a validation result.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders

import android.view.View
import android.widget.EditText
import android.widget.TextView

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R

class PolicyOwnerViewHolder(view: View) {
    val holderName = view.findViewById(R.id.policy_owner_name) as TextView
    val holderBirthDate = view.findViewById(R.id.policy_owner_birthdate) as TextView
    val phoneNumberEditText = view.findViewById(R.id.policy_owner_phone_number) as EditText
    private val phoneNumberErrorText =
        view.findViewById(R.id.policy_owner_phone_number_error) as TextView
    val emailEditText = view.findViewById(R.id.policy_owner_email) as EditText
    private val emailErrorText = view.findViewById(R.id.policy_owner_email_error) as TextView

    fun hidePhoneNumberError() {
        phoneNumberErrorText.gone()
    }
    /**
     * Sets the text before making the error visible and returns the same error view.
     * showEMailError follows the same pattern.
     */
    fun showPhoneNumberError(message: String): TextView {
        phoneNumberErrorText.text = message
        phoneNumberErrorText.show()
        return phoneNumberErrorText
    }

    fun hideEMailError() {
        emailErrorText.gone()
    }
    fun showEMailError(message: String): TextView {
        emailErrorText.text = message
        emailErrorText.show()
        return emailErrorText
    }

    fun hideErrors() {
        hidePhoneNumberError()
        hideEMailError()
    }

    /**
     * Clearing first removes the old message from a field that now passes, and a missing key
     * leaves that error hidden.
     */
    fun showValidationError(validationResult: ValidationResult) {
        hideErrors()
        validationResult["PHONE"]?.let { showPhoneNumberError(it) }
        validationResult["EMAIL"]?.let { showEMailError(it) }
    }
}

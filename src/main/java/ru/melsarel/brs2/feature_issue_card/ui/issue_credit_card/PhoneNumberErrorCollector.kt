/*
 * Turns each additional phone number error state into the phone error view of the credit card
 * panel, either showing text chosen by the error type or hiding the view.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.model.state.PhoneNumberError
import ru.melsarel.brs2.utils.hide

/**
 * Класс, управляющий отображением и скрытием ошибки, связанной
 * с дополнительным номером телефона
 */
internal class PhoneNumberErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<PhoneNumberError?> {
    override suspend fun emit(value: PhoneNumberError?) {
        // Null and any state other than the two handled here fall to the else branch, which hides
        // tvPhoneError.
        when (value) {
            PhoneNumberError.EmptyPhoneNumber -> {
                owner.showPhoneError(
                    text = owner.getString(R.string.additional_phone_info)
                )
            }
            is PhoneNumberError.MatchesWithMain -> {
                owner.showPhoneError(
                    text = owner.getString(R.string.additional_phone_error)
                )
                // A match with the main number also passes the error it carries to showError, in
                // addition to the inline text.
                owner.showError(value.error)
            }
            else -> owner.binding.creditCardPanel.tvPhoneError.hide()
        }
    }
}

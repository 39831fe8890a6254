/*
 * Keeps the phone field in line with the current payment target, rewriting it only when the typed
 * number differs.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

internal class PhoneTextCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<FastPaymentTargetModel?> {
    override suspend fun emit(value: FastPaymentTargetModel?) {
        if (value == null) return

        // Compare the entered number without the leading country code "7"
        val currentText = fragment.binding.etPhone.text.toString().trim()
        // For example, if cleaning yields 79001234567, it starts with 7, so 9001234567 (the part
        // after that first 7) is compared; otherwise the cleaned text is compared as is.
        val text = if (PhoneNumberHelper.removePrefixAndSeparators(currentText).startsWith("7")) {
            PhoneNumberHelper.removePrefixAndSeparators(currentText).substringAfter("7")
        } else PhoneNumberHelper.removePrefixAndSeparators(currentText)


        // Skipping equal numbers leaves the user's text alone; a mismatch writes the target's
        // phone back with a +7 prefix.
        if (!text.contentEquals(value.phone)) {
            fragment.binding.etPhone.setText("+7" + value.phone)
        }
    }

}

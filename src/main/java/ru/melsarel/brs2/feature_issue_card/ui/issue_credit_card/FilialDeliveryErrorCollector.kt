package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.show

/**
 * Shows the delivery method error while delivery to the bank is chosen without an office, and
 * hides it otherwise.
 */
internal class FilialDeliveryErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(owner.binding.creditCardDeliveryPanel) {
            if (value) tvDeliveryMethodError.show() else tvDeliveryMethodError.hide()
        }
    }
}

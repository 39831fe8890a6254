/*
 * Shows or hides the delivery address error text inside the delivery panel of the fragment's
 * binding, following each Boolean the flow emits: true shows the text and false hides it, so
 * repeated values are harmless.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.show

/**
 * Класс, управляющий отображением и скрытием ошибки, связанной
 * с адресом доставки
 */
internal class DeliveryAddressErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            owner.binding.creditCardDeliveryPanel.apply {
                tvDeliveryAddressError.show()
            }
        } else {
            owner.binding.creditCardDeliveryPanel.apply {
                tvDeliveryAddressError.hide()
            }
        }
    }
}

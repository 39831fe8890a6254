/*
 * Redraws the operations-alerts row of the services list each time the alert phone number error
 * flow emits, so that row can rebind with its current error state.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services

/**
 * Класс, перерисовывающий блок оповещений об операциях
 * при получении ошибки номера телефона для оповещений
 */
internal class AlertPhoneNumberErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        for (i in 0 until owner.servicesAdapter.currentList.size) {
            if (owner.servicesAdapter.currentList[i] is Services.OperationsAlerts) {
                owner.servicesAdapter.notifyItemChanged(i)
                // Both true and false trigger the redraw, and only the first OperationsAlerts
                // entry is refreshed.
                break
            }
        }
    }
}

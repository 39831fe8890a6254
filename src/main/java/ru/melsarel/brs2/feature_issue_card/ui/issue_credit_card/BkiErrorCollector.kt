/*
 * Sets the error flag on the BKI consent row of the services list when the BKI error flow emits
 * true, then asks the adapter to redraw that row.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services

/**
 * Класс, управляющий отображением ошибки, связанной
 * с отсутствием согласия на просмотр бки
 */
internal class BkiErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions do nothing, so isErrorState is never reset to false here.
        if (value) {
            for (i in 0 until owner.servicesAdapter.currentList.size) {
                if (owner.servicesAdapter.currentList[i] is Services.BkiCondition) {
                    (owner.servicesAdapter.currentList[i] as Services.BkiCondition)
                        .isErrorState = value
                    // The item is changed in place, so this call is what makes the row rebind with
                    // the new flag.
                    owner.servicesAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }
}

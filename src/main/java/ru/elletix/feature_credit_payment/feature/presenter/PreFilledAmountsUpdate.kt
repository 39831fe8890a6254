/*
 * Merges newly loaded prefilled amounts into the existing list, keeping it sorted by amount.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.feature.model.toUiModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel

internal fun CreditPaymentViewModel.addPreFilledAmounts(list: List<TransferPreFilledAmountModel>) {
    // An empty input returns early, so no state update is sent.
    if (list.isEmpty()) return
    val newList = list.map { it.toUiModel() }
    updateUiState {
        // The list is sorted before distinct runs, so existing [100, 500] plus new [500, 1000]
        // gives [100, 500, 1000] when the two 500 entries are equal.
        copy(
            preFilledAmountsList = (preFilledAmountsList + newList)
                .sortedBy { it.amount }
                .distinct()
        )
    }
}

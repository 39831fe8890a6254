/*
 * Merges loaded amount presets into those already in the UI state, sorted by amount and without
 * duplicates.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.toUiModel

/**
 * Обработчик успешной загрузки пресетов сумм.
 */
internal class PreFilledAmountsLoaded(
    private val viewModel: TransferCardToCardViewModel
) {
    /**
     * Добавляет пресеты сумм в UI state, сортируя их и убирая дубликаты.
     */
    suspend operator fun invoke(list: List<TransferPreFilledAmountModel>) {
        // An empty result leaves the state untouched.
        if (list.isNotEmpty()) {
            val preFilledAmounts = list.map { it.toUiModel() }
            viewModel.updateUI { model ->
                val merged = model.preFilledAmountsList.toMutableList()
                merged.addAll(preFilledAmounts)
                model.copy(
                    preFilledAmountsList = merged.sortedBy { it.amount }.distinct()
                )
            }
        }
    }
}

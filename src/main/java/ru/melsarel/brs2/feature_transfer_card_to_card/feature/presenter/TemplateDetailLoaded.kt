/*
 * Stores a loaded template in the UI state, then starts loading the screen's data prefilled from
 * the template's fields.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail

/**
 * Обработчик успешной загрузки деталей шаблона.
 */
internal class TemplateDetailLoaded(
    private val viewModel: TransferCardToCardViewModel,
    private val isAbroadTransfer: Boolean,
    private val isRegular: Boolean
) {
    suspend operator fun invoke(detail: TemplateDetail) {
        // Stored first so the detail is in the state before loading begins.
        viewModel.updateUI { model ->
            model.copy(templateDetail = detail)
        }

        viewModel.startLoadingData(
            detail.source,
            detail.target,
            detail.targetCard,
            detail.amount,
            detail.targetType,
            isAbroadTransfer,
            isRegular
        )
    }
}

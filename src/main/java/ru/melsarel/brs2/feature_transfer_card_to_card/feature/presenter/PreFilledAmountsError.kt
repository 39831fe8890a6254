/*
 * Shows a toast when loading the amount presets fails, using the server's error text or a generic
 * failure message.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Обработчик ошибки загрузки пресетов сумм.
 */
internal class PreFilledAmountsError(
    private val viewModel: TransferCardToCardViewModel
) {
    /**
     * Обрабатывает ошибку загрузки пресетов и показывает тост.
     */
    suspend operator fun invoke(e: ApiException) {
        // An error caused by cancellation is dropped silently, so a cancelled load shows no toast.
        if (e.cause !is CancellationException) {
            viewModel.sendEvent(
                EventState.Toast(
                    e.errorStr?.toTextData()
                        ?: TextData.set(R.string.base_failed_message)
                )
            )
        }
    }
}

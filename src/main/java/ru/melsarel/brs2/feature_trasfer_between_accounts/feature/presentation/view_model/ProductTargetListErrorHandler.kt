package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обрабатывает ошибки, возникшие при загрузке списка продуктов для target.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для отправки ошибок в UI.
 */
internal class ProductTargetListErrorHandler(
    private val viewModel: TransferBetweenAccountsViewModel,
) {
    /**
     * Every ApiException is sent to the UI as is, including ones caused by cancellation.
     */
    suspend operator fun invoke(e: ApiException) {
        viewModel.sendError(e)
    }
}

package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обрабатывает ошибки, возникшие при загрузке списка продуктов для source.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для отправки ошибок в UI.
 */
internal class ProductSourceListErrorHandler(
    private val viewModel: TransferBetweenAccountsViewModel,
) {
    /**
     * Every ApiException is forwarded to the UI unchanged, with no filtering for cancellation.
     */
    suspend operator fun invoke(e: ApiException) {
        viewModel.sendError(e)
    }
}

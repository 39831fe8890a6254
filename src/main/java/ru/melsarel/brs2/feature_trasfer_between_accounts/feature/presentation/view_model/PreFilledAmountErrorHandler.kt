package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import java.util.concurrent.CancellationException
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

/**
 * Обрабатывает ошибки, возникшие при загрузке списка предзаданных сумм.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для обновления состояния ошибки.
 */
internal class PreFilledAmountErrorHandler(
    private val viewModel: TransferBetweenAccountsViewModel,
) {
    /**
     * A cancelled load is not an error, so no Error state is set for it.
     */
    suspend operator fun invoke(e: ApiException) {
        if (e.cause is CancellationException) {
            return
        }
        // A missing error text becomes an empty string, so the state always holds a non-null
        // exception.
        viewModel._transferBetweenAccountState set TransferBetweenAccountState.Error(
            msg = e.errorStr ?: ""
        )
    }
}

package ru.elletix.feature_credit_history.feature.presenter

import ru.elletix.feature_credit_history.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class StartLoadingDataFailureAction(
    private val viewModel: CreditHistoryPaymentViewModel,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        // Loading stops before the dialog, so the spinner never stays behind the error.
        viewModel.updateUiState { stopLoading() }
        // Fall back to the generic message when the server sent no error text
        val data = e.errorStr?.toTextData()
            ?: R.string.base_failed_message.toTextData()
        // Dismissing the error dialog exits the screen.
        viewModel.sendDialogError(data) { viewModel.exit() }
    }
}

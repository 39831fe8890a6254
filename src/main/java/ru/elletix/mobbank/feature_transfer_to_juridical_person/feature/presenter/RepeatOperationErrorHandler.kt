/*
 * Handles a failed repeat-operation request by switching off the loading flag in the UI state and
 * then showing the exception's error text as a toast.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.melsarel.brs2.rest_api.utils.ApiException

internal class RepeatOperationErrorHandler(
    private val viewModel: TransferToJuridicalPersonByQrViewModel
) {

    operator fun invoke(exception: ApiException) {
        viewModel.updateUiDataState { it.clearState() }
        viewModel.sendToast(exception.errorStr)
    }

    private fun TransferToJuridicalPersonByQrViewState.clearState() = copy(
        isLoading = false
    )
}

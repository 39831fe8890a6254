/*
 * Handles a failed template load. It clears loading, reloads products and shows one dialog. The
 * dialog's text, title, button label and button action all depend on whether the error is a
 * request error.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.elletix.feature_transfer_abroad_by_requisites.R
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.UiEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

private class GetTransferInfoByTemplateErrorHandler(
    private val viewModel: AbroadTransferViewModel,
    private val templateId: Int
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        // Loading is cleared first so the flag does not stay set while the dialog is showing.
        viewModel.updateUiState { copy(isLoading = false) }
        viewModel.getProductList()
        val isRequestError = e.codeType == ApiException.CodeType.RequestError
        // The server's error text is used when present, else a generic try-later string; this text
        // only appears for errors that are not request errors.
        val dialogData =
            e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
        viewModel.sendEvent(
            UiEvents.Dialog(
                dialog = DialogData.get(
                    if (isRequestError) {
                        R.string.template_is_deprecated_create_new.toTextData()
                    } else {
                        dialogData
                    }
                )
                    .let { if (!isRequestError) it.setErrorTitle() else it }
                    .copy(
                        positiveButton = if (isRequestError) {
                            R.string.action_ok.toTextData()
                        } else {
                            R.string.cancel.toTextData()
                        },
                        positiveButtonAction = {
                            if (isRequestError) {
                                viewModel.deleteTemplate(templateId)
                            } else {
                                viewModel.navigation.globalRouter.exit()
                            }
                        }
                    )
            )
        )
    }
}

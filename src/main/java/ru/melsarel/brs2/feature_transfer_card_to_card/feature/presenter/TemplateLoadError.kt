/*
 * Handles a failed template load: the screen still loads with no prefilled values, then an error
 * dialog is sent. A RequestError is read as an outdated template, whose dialog asks to create a
 * new one and deletes the template with templateId on OK. Any other error shows the server text or
 * a retry-later message, and its Cancel button exits the screen.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData

/**
 * Обработчик ошибки загрузки деталей шаблона.
 */
internal class TemplateLoadError(
    private val viewModel: TransferCardToCardViewModel,
    private val isAbroadTransfer: Boolean,
    private val isRegular: Boolean,
    private val templateId: Int
) {
    suspend operator fun invoke(e: ApiException) {
        // All five prefill arguments are null, so the screen opens empty rather than waiting on
        // the failed template.
        viewModel.startLoadingData(
            null,
            null,
            null,
            null,
            null,
            isAbroadTransfer,
            isRegular
        )

        val isDeprecated = e.codeType == ApiException.CodeType.RequestError
        viewModel.sendEvent(
            EventState.Error(
                dialogData = DialogData.get(
                    if (isDeprecated) {
                        R.string.template_is_deprecated_create_new.toTextData()
                    } else {
                        e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                    }
                ).let {
                    // Only the generic error dialog gets the error title.
                    if (!isDeprecated) it.setErrorTitle() else it
                }.copy(
                    negativeButton = if (isDeprecated) R.string.action_ok.toTextData() else R.string.cancel.toTextData(),
                    negativeButtonAction = {
                        if (isDeprecated) {
                            viewModel.deleteTemplate(templateId)
                        } else {
                            viewModel.exit()
                        }
                    }
                )
            )
        )
    }
}

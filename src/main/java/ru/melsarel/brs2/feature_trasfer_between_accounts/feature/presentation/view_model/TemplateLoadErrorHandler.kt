package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.R
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Обрабатывает ошибку загрузки шаблона: загружает список счетов без предвыбора и показывает диалог.
 * Для устаревшего шаблона предлагается создать новый, а по кнопке шаблон удаляется; иначе
 * показывается текст ошибки с сервера (или стандартный) и по кнопке выполняется возврат назад.
 */
internal fun TransferBetweenAccountsViewModel.handleTemplateLoadError(e: ApiException, templateId: Int) {
    // Called with no arguments so the form still gets account lists, just without any preselection
    // from the failed template.
    getProductSourceList()
    // Only RequestError is treated as a deprecated template; every other code type falls through
    // to the server text or the generic message.
    val isDeprecated = e.codeType == ApiException.CodeType.RequestError
    _transferBetweenAccountState.value = TransferBetweenAccountState.Dialog(
        EventData(
            DialogData
                .get(
                    if (isDeprecated)
                        R.string.template_is_deprecated_create_new.toTextData()
                    else
                        e.errorStr?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData()
                )
                .run { if (isDeprecated) this else setErrorTitle() }
                .copy(
                    negativeButton = if (isDeprecated)
                        R.string.action_ok.toTextData()
                    else R.string.cancel.toTextData(),
                    negativeButtonAction = {
                        if (isDeprecated) {
                            // Confirming on a deprecated template deletes it by the id passed in,
                            // not by any id held in state.
                            deleteTemplate(templateId)
                        } else {
                            // For other errors the dialog button is Cancel and leaves the screen.
                            onBackButtonPressed()
                        }
                    }
                )
        )
    )
}

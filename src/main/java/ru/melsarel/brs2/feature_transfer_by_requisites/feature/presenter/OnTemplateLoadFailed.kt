package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.utils.getTemplateErrorDialog
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TbrEvents
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TransferByRequisitesViewState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Обработать ошибку загрузки шаблона.
 *
 * Показывает диалог ошибки шаблона.
 *
 * @param templateId Идентификатор шаблона.
 * @param e Исключение загрузки.
 */
internal suspend fun TransferByRequisitesViewModel.onTemplateLoadFailed(
    templateId: Int,
    e: ApiException
) {
    // Loading is cleared before the event is sent, so the error dialog does not appear over a
    // spinner.
    updateUiState { it.copy(isLoading = false) }
    // The dialog offers two outcomes: delete the template with templateId, or leave the screen.
    sendEvent(
        TbrEvents.Error(
            EventData(
                getTemplateErrorDialog(
                    templateId,
                    e,
                    // Удаляется всегда загружавшийся шаблон, аргумент диалога не используется
                    { _ -> deleteTemplate(templateId) },
                    { exit() }
                )
            )
        )
    )
}

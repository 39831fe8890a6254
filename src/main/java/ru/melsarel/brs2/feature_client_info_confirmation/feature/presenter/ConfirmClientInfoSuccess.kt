/*
 * Builds the suspend handler run after client info is confirmed. It calls the caller's callback
 * first, then sends the view model a result-info event with a standard success layout.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiEvents
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.utils.toTextData

/**
 * The main button and the close action both call checkRecordAudioPermission, so leaving the
 * success screen either way continues the same way.
 */
internal fun confirmClientInfoSuccess(onSuccess: () -> Unit,
                                      model: ClientInfoConfirmationViewModel): suspend (Unit) -> Unit = {
    onSuccess()
    model.sendEvent(
        UiEvents.ResultInfo(
            ResultInfoLayout.Builder().setStandardResultSuccessInfo(
                title = R.string.success_client_info_confirmation.toTextData(),
                onMainButtonAction = { model.checkRecordAudioPermission() },
                onCloseAction = { model.checkRecordAudioPermission() }
            )
        )
    )
}

/*
 * Builds the suspend handler for a failed client-info load. Instead of passing the error on, it
 * shows an error dialog through the view model.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

/**
 * The dialog shows the exception's errorStr when it is present and falls back to the generic
 * try-later string when it is null. The negative button runs model.exit(), and backAfterCancel is
 * true.
 */
internal fun initClientInfoFailure(model: ClientInfoConfirmationViewModel): suspend (ApiException) -> Unit = {
    model.sendEvent(
        UiEvents.Dialog(
            DialogData
                .get(
                    it.errorStr?.toTextData() ?: R
                        .string
                        .failure_try_action_later
                        .toTextData()
                )
                .setErrorTitle()
                .copy(negativeButtonAction = { model.exit() }), backAfterCancel = true
        )
    )
}

/*
 * When the personal-data signing request fails, clears the loading flag and shows a toast with
 * either the server message or a generic retry-later text.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

/** Ошибка запроса подписи персональных данных. */
internal class PersonalDataSignFailureHandler(
    private val model: TransferAbroadSbpViewModel,
) {
    suspend operator fun invoke(e: ApiException) {
        // The loading flag is reset before the toast event is sent.
        model.updateViewState { state -> state.copy(isLoading = false) }
        // A null errorStr falls back to this feature's failure_try_action_later string.
        model.sendEvent(
            TransferAbroadSbpEvents.Toast(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            )
        )
    }
}

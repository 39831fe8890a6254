/*
 * Reports a failed card-statements request as a one-shot dialog action rather than as a
 * document-loading error.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun DetailInfoViewModel.onCardStatementsFailed(e: ApiException) {
    // The text is errorStr when it is not null, otherwise the generic try-later string, and
    // setErrorTitle gives the dialog its error heading.
    _uiActions.value = EventData(
        UiActions.Dialog(
            DialogData.get(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            ).setErrorTitle()
        )
    )
}

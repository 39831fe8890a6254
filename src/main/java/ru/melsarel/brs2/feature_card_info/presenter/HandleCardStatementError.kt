/*
 * Turns a failed card statement request into a dialog event with an error title, posted to the
 * view model's UI actions for the screen to show.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.handleCardStatementError(e: ApiException) {
    _uiActions.value = EventData(
        UiActions.Dialog(
            DialogData.get(
                message = e.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
            ).setErrorTitle()
        )
    )
}

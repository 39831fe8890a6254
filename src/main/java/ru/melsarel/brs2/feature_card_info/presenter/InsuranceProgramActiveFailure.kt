/*
 * Reports a failed insurance agreement request by publishing a one-time error dialog event to the
 * UI actions.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Обрабатывает получение ошибки получения заявки.
 *
 * [e] - ошибка запроса.
 */
internal fun DetailInfoViewModel.insuranceProgramActiveFailure(e: ApiException) {
    // The server's errorStr is shown when present; if it is null, the generic try-later text is
    // used, and both cases get an error title.
    _uiActions.value = EventData(
        UiActions.Dialog(
            DialogData.get(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            ).setErrorTitle()
        )
    )
}

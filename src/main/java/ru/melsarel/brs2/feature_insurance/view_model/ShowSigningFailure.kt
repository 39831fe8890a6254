/*
 * Shows the signing error as a dialog event, using the server's error text when there is one and a
 * generic try-later message otherwise.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun InsuredSportViewModel.showSigningFailure(ex: ApiException) {
    sendEvent(
        InsuredSportUiEvent.Dialog(data = DialogData.getErrorDialog(ex.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()))
    )
}

/*
 * Models the loading, empty, success and error outcomes of fetching a credit service charge, with
 * both the result model and the error dialog wrapped in EventData.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditServiceChargeUiModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

sealed class ServiceChargeState {

    object Loading : ServiceChargeState()
    object Empty : ServiceChargeState()

    data class Success(
        val info: EventData<CreditServiceChargeUiModel>
    ) : ServiceChargeState()

    data class Error(
        val dialog: EventData<DialogData>
    ) : ServiceChargeState()
}

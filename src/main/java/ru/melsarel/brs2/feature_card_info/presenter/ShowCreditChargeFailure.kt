/*
 * After a credit charge failure, publishes a Success state built from the service charge alone,
 * with no turnover model.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.detail_info.ServiceChargeModel
import ru.melsarel.brs2.feature_card_info.model.states.ServiceChargeState
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.showCreditChargeFailure(
    serviceCharge: ServiceChargeModel
) {
    // The mapped UI model is wrapped in EventData before it is set.
    _serviceChargeState.set(
        ServiceChargeState.Success(EventData(serviceCharge.toUiModel()))
    )
}

/*
 * After a credit charge succeeds, publishes the service charge state, mapping the charge to a UI
 * model combined with the credit card turnover data.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditCardTurnoverModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ServiceChargeModel
import ru.melsarel.brs2.feature_card_info.model.states.ServiceChargeState
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.showCreditChargeSuccess(
    serviceCharge: ServiceChargeModel,
    model: CreditCardTurnoverModel
) {
    // The state is updated through the set helper, with the UI model wrapped in EventData.
    _serviceChargeState.set(
        ServiceChargeState.Success(EventData(serviceCharge.toUiModel(model)))
    )
}

/*
 * Passes a loaded settlement list unchanged to the callback given by handleSettlementsResult.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel

/**
 * The list is neither filtered nor copied, and an empty list still reaches the callback.
 */
internal suspend fun notifySettlementsLoaded(result: List<SettlementModel>, actionAfterSuccess: (data: List<SettlementModel>) -> Unit) {
    actionAfterSuccess(result)
}

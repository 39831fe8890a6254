/*
 * Passes a loaded street list unchanged to the callback given by handleStreetsResult.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel

/**
 * The list is neither filtered nor copied, and an empty list still reaches the callback.
 */
internal suspend fun notifyStreetsLoaded(result: List<StreetModel>, actionAfterSuccess: (data: List<StreetModel>) -> Unit) {
    actionAfterSuccess(result)
}

/*
 * Passes a loaded city list unchanged to the callback given by handleCitiesResult.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel

/**
 * The callback is not a suspending function type, so it runs straight through.
 */
internal suspend fun notifyCitiesLoaded(result: List<CityModel>, actionAfterSuccess: (data: List<CityModel>) -> Unit) {
    actionAfterSuccess(result)
}

/*
 * Puts the mapped banner visibility model into the view model's UI state and keeps every other
 * state field unchanged.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel

internal fun CashCreditViewModel.applyEsiaBanner(mapped: EsiaBannerVisibilityModel) {
    updateUI { state ->
        state.copy(esiaBannerVisibilityModel = mapped)
    }
}

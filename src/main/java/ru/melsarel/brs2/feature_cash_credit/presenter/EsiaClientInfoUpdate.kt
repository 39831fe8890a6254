/*
 * Applies confirmed ESIA client info to the cash credit screen, logs a user activity event and
 * asks for banner visibility again.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun CashCreditViewModel.applyEsiaClientInfo(mfo: String) {
    // Both use case calls run before the state update.
    gosusugiUserActivityUseCase(UserActivityEventTypeEnum.CREDIT)
    getEsiaBannerVisibilityUseCase("CREDIT")
    // If the state has no banner model, it stays null; otherwise its title is emptied and its text
    // becomes the given mfo.
    updateUI { state ->
        state.copy(
            esiaBannerVisibilityModel = state.esiaBannerVisibilityModel?.copy(
                esiaBannerTitle = TextData.empty,
                esiaBannerText = mfo.toTextData(),
            ),
            isEsiaInfoConfirmed = true,
            isEsiaLoading = false,
        )
    }
}

/*
 * Handles a successful ESIA client-info result on the cash credit form: it calls two view-model
 * use cases with the credit event type, then replaces the banner content in the view state and
 * clears the ESIA loading flag.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Обработка успешного открытия ЕСИА.
 */
internal class EsiaClientInfoSuccess(
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Обработать успешное подключение к ЕСИА.
     *
     * @param value Значение для баннера ЕСИА.
     */
    suspend operator fun invoke(value: String) {
        viewModel.gosusugiUserActivityUseCase(UserActivityEventTypeEnum.CREDIT)
        viewModel.getEsiaBannerVisibilityUseCase("CREDIT")
        viewModel.updateViewState { it.copyWithClientInfo(value) }
    }

    /**
     * When no banner model is set, the banner stays null, yet the confirmed and loading flags are
     * still updated.
     */
    private fun PawnRealtyCreditUiModel.copyWithClientInfo(
        value: String
    ): PawnRealtyCreditUiModel = copy(
        esiaBannerVisibilityModel = esiaBannerVisibilityModel?.copy(
            esiaBannerTitle = TextData.empty,
            esiaBannerText = value.toTextData()
        ),
        isEsiaInfoConfirmed = true,
        isEsiaLoading = false
    )
}

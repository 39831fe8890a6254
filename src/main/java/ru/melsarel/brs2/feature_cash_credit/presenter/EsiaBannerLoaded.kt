package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel

/**
 * Обработка успешной загрузки информации для баннера.
 */
internal class EsiaBannerLoaded(
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Обработать успешную загрузку информации для баннера.
     *
     * @param model модель баннера.
     */
    suspend operator fun invoke(model: EsiaBannerVisibilityModel) {
        // Replaces the whole banner model, discarding bannerData or esiaFormAct set by an earlier
        // ESIA success.
        viewModel.updateViewState { it.copyWithBanner(model) }
    }

    private fun PawnRealtyCreditUiModel.copyWithBanner(model: EsiaBannerVisibilityModel) = copy(
        esiaBannerVisibilityModel = model
    )
}

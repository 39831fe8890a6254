package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Records the CARD activity and banner visibility before the state update, then marks the ESIA
 * info confirmed and ends the ESIA loading state.
 */
internal suspend fun IssueCreditCardFrontViewModel.onEsiaClientInfoSuccess(
    plateNumber: String
) {
    gosusugiUserActivityUseCase(UserActivityEventTypeEnum.CARD)
    getEsiaBannerVisibilityUseCase("CARD")
    updateViewState {
        // The safe copy leaves a null banner model null, so the plate number only lands when a
        // model already exists.
        copy(
            esiaBannerVisibilityModel = esiaBannerVisibilityModel?.copy(
                esiaBannerText = TextData.empty,
                esiaBannerTitle = plateNumber.toTextData()
            ),
            isEsiaInfoConfirmed = true,
            isEsiaLoading = false
        )
    }
}

/*
 * Stores the supplied ESIA banner visibility model in the view state, leaving every other state
 * field unchanged.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel

private fun IssueCreditCardFrontViewModel.applyEsiaBannerVisibility(
    model: EsiaBannerVisibilityModel,
) {
    updateViewState { currentState ->
        currentState.copy(
            esiaBannerVisibilityModel = model,
        )
    }
}

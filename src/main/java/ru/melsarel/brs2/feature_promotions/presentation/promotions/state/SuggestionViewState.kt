/*
 * Holds the state of one suggestion screen by pairing a PromotionSuggestion with a register-button
 * flag and a list of UI models.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * suggestion has no default, so callers must pass one or start from init(); the button starts
 * hidden and the list starts empty.
 */
data class SuggestionViewState(
    val suggestion: PromotionSuggestion,
    val showRegisterButton: Boolean = false,
    val list: List<UiModel> = listOf()
) {
    companion object {
        /**
         * Placeholder state before a suggestion loads: code 0, empty name, empty image and images.
         */
        fun init(): SuggestionViewState = SuggestionViewState(
            suggestion = PromotionSuggestion(
                code = 0,
                name = TextData.set(""),
                image = ImageModel(),
                promotionImages = listOf()
            )
        )
    }
}

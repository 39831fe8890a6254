/*
 * Holds the immutable state of the refinance intro screen: its image, its title, a list of benefit
 * texts and an additional-amount text with its own visibility flag.
 */
package ru.elletix.feature_refinance.feature.model.ui.create_refinance

import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class CreateRefinanceUiModel(
    val isLoading: Boolean,
    val image: ImageData,
    val title: TextData,
    val benefits: List<TextData>,
    val additionalAmount: TextData,
    val isShowAdditionalAmount: Boolean
) {

    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Each read builds a new instance that is not loading. It has no benefits, an empty
        // additional-amount text with its flag off, and a fixed drawable and title.
        val default get() = CreateRefinanceUiModel(
            false,
            R.drawable.ic_create_refinance.toImageData(),
            R.string.refinance_by_credit_card_other_bank_with_new_line.toTextData(),
            emptyList(),
            TextData.empty,
            false
        )
    }
}

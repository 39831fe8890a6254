/*
 * Defines the closed set of row kinds for the refinance detail screen, so a `when` over them can
 * cover every case without an else branch.
 */
package ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail

import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

sealed class RefinanceInfoDetailElementsUiModel {

    /**
     * The description defaults to empty text, so a status can be built from just an image and a
     * title.
     */
    data class Status(
        val src: ImageData,
        val title: TextData,
        val description: TextData = TextData.empty
    ) : RefinanceInfoDetailElementsUiModel()

    data class Standard(
        val title: TextData,
        val value: TextData,
        val isBalance: Boolean = false
    ) : RefinanceInfoDetailElementsUiModel()

    /**
     * The title defaults to the translation fee string resource, so callers usually supply only
     * the two amounts.
     */
    data class Commission(
        val title: TextData = R.string.translation_fee.toTextData(),
        val amountFirst: TextData,
        val amountSecond: TextData
    ) : RefinanceInfoDetailElementsUiModel()
}

/*
 * Defines the Russian and English language choices as list items, each defaulting to its own
 * drawable and string resource.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Subclasses override icon and text and pass them up, so callers can read both through the base
 * type.
 */
sealed class MultiLangReferenceItemUiModel(open val icon: ImageData, open val text: TextData) :
    Item {
    data class Rus(
        override val icon: ImageData = R.drawable.ic_rub_round.toImageData(),
        override val text: TextData = R.string.language_rus.toTextData()
    ) :
        MultiLangReferenceItemUiModel(icon, text)

    data class Eng(
        override val icon: ImageData = R.drawable.ic_usd_round.toImageData(),
        override val text: TextData = R.string.language_eng.toTextData()
    ) :
        MultiLangReferenceItemUiModel(icon, text)
}

/*
 * Holds a template's id, name and image, built by TemplateDTO.toData.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

import ru.melsarel.brs2.utils.help_data.ImageData

data class TemplateModel(
    val id: Int,
    val name: String,
    val image: ImageData
)

/*
 * Pairs a benefit name with an ImageModel, with no Parcelable or Serializable support.
 */
package ru.melsarel.brs2.utils.general_models.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class CreditBenefitModel(
    val name: String,
    val image: ImageModel
)

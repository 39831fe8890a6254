package ru.melsarel.brs2.feature_insurance.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Витрина вариантов страхования
 */
data class InsuranceShowcaseModel(
    val insuranceId: Int,
    val image: ImageModel,
    val insuranceName: TextData,
    val benefits: List<TextData>,
    val link: String,
    val signature: String
)

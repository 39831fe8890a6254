/*
 * Holds one destination country, identified by countryCode, with its display name, image and the
 * banks available there.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class FastPaymentAbroadCountry(
    val countryCode: String,
    val countryName: TextData,
    val image: ImageModel,
    val banks: List<FastPaymentAbroadBank>
)

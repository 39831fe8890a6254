/*
 * Holds one receiving bank for abroad fast payments: its id, display name, image and supported
 * currencies.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class FastPaymentAbroadBank(
    val bankId: String,
    val bankName: TextData,
    val image: ImageModel,
    val currencies: List<FastPaymentCurrency>,
)

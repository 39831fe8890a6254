/*
 * Holds a partner's transfer settings as immutable values: image, minimum and maximum transfer
 * points, source and partner rates, points unit and agreement address.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class FusionPartnerModel(
    val image: ImageModel,
    val minTransferPointsAmount: Double,
    val maxTransferPointsAmount: Double,
    val partnerNumber: String,
    val partnerName: TextData,
    /**
     * Курс источника
     */
    val sourceRate: Double,
    /**
     * Курс партнера
     */
    val partnerRate: Double,
    val partnerPointsUnit: String,
    val agreementUrl: String
)

/*
 * Data class holding the fusion transfer form: the source account, the statement text and the
 * partners that can receive points.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

data class FusionTransferFormModel(
    val source: FusionTransferBonusAccountModel,
    val statementText: String,
    val fusionPartners: List<FusionPartnerModel>
)

/*
 * Pairs an installments info model with the card id it belongs to.
 */
package ru.melsarel.brs2.feature_card_info.model

import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentsInfoModel

data class IssuedInstallmentInfoModel(
    val cardId: Int,
    val info: IssuedInstallmentsInfoModel,
)

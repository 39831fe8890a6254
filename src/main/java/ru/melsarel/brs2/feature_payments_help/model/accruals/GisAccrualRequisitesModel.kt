package ru.melsarel.brs2.feature_payments_help.model.accruals

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Requisites of a housing (GIS) accrual, mapped from GisAccrualRequisitesDTO.
 */
data class GisAccrualRequisitesModel(
    val id: Long,
    val bankId: Long,
    val amount: ProductBalance,
    val purpose: String,
    val address: String,
    val period: String,
    val documentNumber: String,
    val receiverName: String,
    val receiverAccountNumber: String,
    val receiverInn: String?,
    val receiverKpp: String?,
    val receiverBankName: String,
    val receiverBankBik: String,
    val corrAccount: String,
)

/*
 * Payer details mapped from PayerInfoDTO, and every field may be null.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class PayerInfo(
    val fio: String?,
    val inn: String?,
    val kpp: String?,
    val documentTypeCode: String?,
    val documentNumber: String?
)

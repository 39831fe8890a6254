/*
 * Bundles product and transaction ids, a term, an installment type id and two boolean agreement
 * flags.
 */
package ru.melsarel.brs2.feature_installments.feature.model.open_installment

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class OpenInstallmentData(
    val productId: ProductId,
    val transactionId: Long,
    val term: Int,
    val installmentTypeId: Long,
    val individualAgreement: Boolean,
    val agreementInstallmentService: Boolean
)

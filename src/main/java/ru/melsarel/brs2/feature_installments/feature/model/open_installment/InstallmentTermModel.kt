/*
 * Bundles one term option: term count, fee, monthly payment and the installment type id.
 */
package ru.melsarel.brs2.feature_installments.feature.model.open_installment

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class InstallmentTermModel(
    val term: Int,
    val fee: ProductBalance,
    val installmentTypeId: Long,
    val monthPayment: ProductBalance
)

/*
 * Holds an installment list with transaction products, the product type the view's
 * showInstallmentAllOperationGroups accepts.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionProduct

data class InstallmentsWithTransactionProductsResult(
    val installments: List<Installment>,
    val installmentTransactionProduct: List<InstallmentTransactionProduct>)

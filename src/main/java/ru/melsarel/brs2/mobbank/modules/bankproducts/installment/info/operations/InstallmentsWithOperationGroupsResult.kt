/*
 * Pairs the installment list and transaction groups fetched together, so the presenter's zip
 * delivers both as one value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionGroup

data class InstallmentsWithOperationGroupsResult(
    val installments: List<Installment>,
    val installmentOperationGroups: List<InstallmentTransactionGroup>)

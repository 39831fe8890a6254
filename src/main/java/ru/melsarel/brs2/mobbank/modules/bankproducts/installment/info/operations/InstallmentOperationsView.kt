/*
 * Screen operations the presenter drives for the installments page. They read the blank id, switch
 * between progress, data and error states, and fill the installment list, summary and operation
 * groups or their empty placeholders.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionGroup
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionProduct

interface InstallmentOperationsView {
    fun getIdBlank(): String?
    fun showProgress();
    fun showDataPanel()
    /**
     * Up to two optional actions; the presenter passes a single retry action.
     */
    fun showError(message: String, action: Action? = null, secondAction: Action? = null)
    fun exit()
    fun showInstallments(installments: List<Installment>)
    fun showNoInstallments()
    /**
     * Receives the totals calcTotals computes over active installments only.
     */
    fun showInstallmentsSummary(totalSummary: Long, monthlyTotals: Long)
    fun showInstallmentOperationGroups(groups: List<InstallmentTransactionGroup>)
    fun showInstallmentAllOperationGroups(products: List<InstallmentTransactionProduct>)
    fun showNoInstallmentOperations();

}

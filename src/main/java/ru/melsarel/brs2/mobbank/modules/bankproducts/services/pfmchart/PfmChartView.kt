package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart

/**
 * Callbacks the presenter drives: chart lists, per-category transactions, progress before each
 * load, errors with a debug flag, and exit with a result code.
 */
interface PfmChartView {

    fun showData(data: List<PfmChart>)

    fun showDetails(statements: List<BankProductTransactionItem>)

    fun showProgress()

    fun showError(throwable: Throwable, isDebug: Boolean)

    fun exit(code: Int)
}

/*
 * Callbacks that DepositServicesPresenter uses: progress, deposit data and its error for the main
 * load, and tacit info with its own separate error.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo

interface DepositServicesView {
    fun showProgress()
    fun showError(error: Throwable)
    fun showDepositTacitError(error: Throwable)
    fun showData(deposit: Deposit)
    fun showDepositTacitInfo(info: DepositTacitInfo)
}

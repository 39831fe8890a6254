/*
 * Callbacks through which the deposit info presenter shows data, errors or progress.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info

interface DepositInfoView {
    fun showData(data: DepositInfoData)

    fun showError(error: Throwable)

    fun showProgress()
}

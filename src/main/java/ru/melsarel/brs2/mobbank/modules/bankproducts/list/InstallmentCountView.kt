/*
 * Callbacks that show the installment count as loading, failed or loaded.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list

interface InstallmentCountView {

	fun showInstallmentCountLoading()

	fun showInstallmentCountError()

	fun showInstallmentCount(count: Int)

}

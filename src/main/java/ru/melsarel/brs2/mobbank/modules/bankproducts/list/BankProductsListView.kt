/*
 * Declares the screen contract for the products list, covering remains visibility, progress,
 * errors, product data, info banner reloads and a reload-on-resume flag that is read and cleared
 * by separate calls, plus the installment count callbacks it inherits.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list

import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductsListViewData

/**
 * Определяет поведение для экрана "Мои продукты".
 */
interface BankProductsListView : InstallmentCountView {

    fun showRemains()

    fun hideRemains()

    fun showProgress()

    fun forceFullScreenProgressPanel()

    fun isReloadOnResumeRequested(): Boolean

    fun clearIsReloadOnResumeRequested()

    fun showError(error: Throwable)

    fun showErrorDialog(error: Throwable)

    fun showData(products: BankProductsListViewData)

    fun forceReloadInfoBanners()

}

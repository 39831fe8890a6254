/*
 * Loads merchant categories for MerchantCategoryView, optionally filtered by text and always
 * sorted, and saves a category the user picks for a statement. onViewCreate calls filter(null), so
 * the unfiltered list appears first. Results and errors reach the screen only through the view,
 * and each is dropped when no view is attached.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.android.schedulers.AndroidSchedulers

class MerchantCategoryPresenter(val dataManager: BankProductsDataManager) : BasePresenter<MerchantCategoryView>() {

    override fun onViewCreate(view: MerchantCategoryView) {
        super.onViewCreate(view)
        filter(null)
    }

    override fun exitView() {
    }

    /**
     * Обработка результата загрузки справочника категорий.
     */
    fun showData(data: List<MerchantCategory>) {
        view?.showData(data)
    }

    /**
     * Обработка ошибки.
     */
    fun showError(error: Throwable) {
        view?.showError(error)
    }

    fun filter(s: String?) {
        // Upper-casing lets the match ignore case against upperName. For example, "кафе" becomes
        // "КАФЕ", and null turns filtering off.
        val upperFilter = s?.toUpperCase()

        // Every call starts a new fetch. Filtering and sorting run after observeOn, so they run on
        // the main thread.
        dataManager.getMccList()
            .observeOn(AndroidSchedulers.mainThread())
            .map { list -> if (upperFilter != null) list.filter { it.upperName!!.contains(upperFilter) } else list }
            .map { list -> list.sortedWith(MerchantCategory.COMPARATOR) }
            .subscribe({ showData(it) }, { showError(it) })
    }

    fun updateStatementCategory(statementId: String?, merchantId: String?, terminalId: String?, category: MerchantCategory) {
        // The local statement record is saved and the screen finished only after the server change
        // succeeds; a failure saves nothing and shows the error.
        dataManager.changeMerchantCategory(merchantId, terminalId, category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    dataManager.saveStatementCategoryChanged(statementId, category)
                    view?.setCategoryAndFinish()
                },
                {
                    showError(it)
                }
            )
    }
}

/*
 * Loads bank product info through the data manager on an IO thread while progress is shown, then
 * stores the list and advances on the main thread. Subclasses decide what happens on failure, and
 * leaving the state cancels a pending load.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters.states

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class LoadBankProductsState(
        val view: BaseOperationView?, private val bankProductsDataManager: BankProductsDataManager, private val filter: BankProductFilter? = null): ViewState() {

    /**
     * Kept so that onExit can cancel the load; it is never cleared, so it stays set after the load
     * finishes.
     */
    private var subscription:Subscription? = null

    var bankProducts: List<BankProductInfo> = emptyList()

    override fun enter() {
        view?.showProgress()
        subscription = bankProductsDataManager.getBankProductsInfo(filter)
                .map { it.bankProducts }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigned before goNext so that the list is already set when the transition
                    // runs.
                    bankProducts = it
                    goNext()
                }, this::onBankProductsLoadError)
    }

    override fun onExit() {
        subscription?.unsubscribe()
        super.onExit()
    }

    abstract protected fun onBankProductsLoadError(throwable: Throwable)
}

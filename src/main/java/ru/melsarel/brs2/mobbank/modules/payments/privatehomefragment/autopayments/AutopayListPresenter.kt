/*
 * Loads the autopayment list for its view. Contractor groups are loaded first and the autopayment
 * items after them, on an io thread, with results delivered on the main thread. The first load
 * waits for the first resume after the view is created. After a success, later resumes only check
 * whether the cached data has expired and reload if so. One subscription is tracked at a time and
 * is cancelled on destroy and before a reload.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class AutopayListPresenter(
        private val dataManager: AutopaymentsDataManager,
        private val contractorsDataManager: ContractorsDataManager,
        private val iconsManager: IconsManager) : BasePresenter<AutopayListView>() {
    
    /**
     * Holds only the most recent load; each call to loadAutopayments overwrites it.
     */
    private var subscription: Subscription? = null
    /**
     * Holds the last successful list, or null after an error.
     */
    private var items: List<AutoContractorPay>? = null

    override fun onViewCreate(view: AutopayListView) {
        super.onViewCreate(view)
        // Defers the first load until the view resumes rather than starting it at creation.
        setOnResumeHandler { 
            loadAutopayments() 
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {

    }

    /**
     * Clears the data manager and cancels any running load before starting again, so at most one
     * load is tracked.
     */
    fun reload(){
        dataManager.clear()
        setOnResumeHandler(null)
        unsubscribe()
        loadAutopayments()
    }

    private fun loadAutopayments() {
        // With no resume handler set, resuming while a load is in flight starts nothing new.
        setOnResumeHandler(null)
        getView()?.showAutopayProgress()
        // Autopayment items are requested only after contractor groups emit, and an error in
        // either step goes to the error callback.
        subscription = contractorsDataManager.loadContractorGroups().flatMap {
            dataManager.getAutopaymentItems(false)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onDataLoaded(it)
                    // The expiry check is installed only after a success. After an error the
                    // handler stays null, so only reload() starts a new load.
                    setOnResumeHandler { checkIsExpired() }
                }, {
                    Timber.e(it)
                    onDataLoadError(it)
                })
    }

    fun checkIsExpired(){
        if (dataManager.isCachedDataExpired(now())){
            reload()
        }
    }

    private fun unsubscribe() {
        subscription?.unsubscribe()
    }

    private fun onDataLoaded(items: List<AutoContractorPay>) {
        this.items = items
        getView()?.showAutopayments(items)
    }

    private fun onDataLoadError(error: Throwable) {
        this.items = null
        getView()?.showAutopayError(error)
    }
}

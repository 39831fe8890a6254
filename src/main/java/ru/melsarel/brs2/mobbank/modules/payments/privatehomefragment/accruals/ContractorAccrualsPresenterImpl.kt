/*
 * Loads contractor subscriptions and accruals off the main thread and tells ContractorAccrualsView
 * what to show. Creating the view starts a combined load; if any accruals exist, a second accruals
 * load follows and its result is shown, otherwise the block shows an empty state or hides. After a
 * result or error, resuming re-checks the DAOs for expiry and loads again if needed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class ContractorAccrualsPresenterImpl(
    private val loadAccrualsInfo: LoadAccrualsInfo,
    private val loadSubscriptionsAndAccrualsInfo: LoadSubscriptionsAndAccrualsInfo,
    private val subscriptionsDao: SubscriptionsDao,
    private val accrualsDao: AccrualsDao
) : BasePresenter<ContractorAccrualsView>(), ContractorAccrualsPresenter {

    /**
     * Handle to the request in flight, cancelled on destroy, on reload and before each new
     * combined load; loadAccruals replaces it.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: ContractorAccrualsView) {
        super.onViewCreate(view)
        loadSubscriptionsAndAccruals()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * Stops the current load and deletes stored accruals before loading again.
     */
    override fun reload() {
        subscription?.unsubscribe()
        accrualsDao.deleteAll()
        loadSubscriptionsAndAccruals()
    }

    private fun loadSubscriptionsAndAccruals() {
        // No resume check while loading; onAccrualsLoaded and onAccrualsLoadError install it
        // again.
        setOnResumeHandler(null)
        getView()?.accrualsShowProgress()
        subscription?.unsubscribe()
        subscription = loadSubscriptionsAndAccrualsInfo.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any contractor or GIS ZKH accrual triggers the full accruals load; no contractor
                // subscriptions shows the empty state; subscriptions without accruals hide the
                // block.
                val subscription = it.subscriptions.contractorSubscriptions.isNotEmpty()
                val accruals = it.accruals.contractorAccruals.isNotEmpty() || it.accruals.gisZkhAccruals.isNotEmpty()
                if (accruals) {
                    loadAccruals()
                } else if (!subscription) {
                    showNoSubscription()
                } else if (subscription && !accruals) {
                    hideAccruals()
                }
            }, {
                onAccrualsLoadError(it)
            })
    }

    private fun loadAccruals() {
        // Runs after the combined load has emitted and reuses the same subscription field, so
        // onViewDestroy and reload cancel this request too.
        subscription = loadAccrualsInfo.invoke(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onAccrualsLoaded(it)
            }, {
                onAccrualsLoadError(it)
            })
    }

    private fun showNoSubscription() {
        getView()?.accrualsSetVisible(true)
        getView()?.accrualsShowData(AccrualsInfo.NULL)
    }

    private fun hideAccruals() {
        getView()?.accrualsSetVisible(false)
    }

    private fun onAccrualsLoaded(info: AccrualsInfo) {
        setOnResumeHandler { checkIsDataExpired() }
        getView()?.accrualsShowData(info)
    }

    private fun onAccrualsLoadError(e: Throwable) {
        setOnResumeHandler { checkIsDataExpired() }
        Timber.e(e, "Ошибка при загрузке начислений: ${e.message}")
        getView()?.accrualsShowError()
    }

    /**
     * Runs on resume; reloads everything when either the subscriptions or accruals store reports
     * expired data.
     */
    private fun checkIsDataExpired() {
        if (subscriptionsDao.isExpired() || accrualsDao.isExpired()) {
            loadSubscriptionsAndAccruals()
        }
    }

    override fun exitView() {}

}

/*
 * Loads the bank products list and the total remains, shows them, and keeps the installment
 * counter up to date. A small state machine drives this. State_01_LoadData fetches product info
 * and then total remains on an IO thread, stores the combined view data, starts the installment
 * counter subscription and moves to State_05_ShowData. A failure instead enters an ErrorState
 * whose retry action and resume both call onRefresh, which resets loadedAt, clears the data
 * manager and restarts loading. The counter subscription writes each incoming count into the
 * stored view data's installment product, so it must start after that data is set.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DataStateEvent
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParams
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.BankProductsListView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductsListViewData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankProductsListPresenter(
    private val dataManager: BankProductsDataManager,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val bankProductsDataChangeInformer: BankProductsDataChangeInformer,
    private val picasso: Picasso,
    private val appProperties: AppProperties,
    private val gson: Gson
) : BasePresenter<BankProductsListView>() {

    /**
     * Read only when a load starts, so a change takes effect on the next load, for example through
     * onRefresh.
     */
    var visibleOnly: Boolean = false

    /**
     * Set to now() after a successful load, and reset to 0 when the view is created and on each
     * refresh.
     */
    private var loadedAt: Long = 0
    private var installmentCounterSubscription: Subscription? = null
    private var renameSubscription: Subscription? = null
    /**
     * Starts as BankProductsListViewData.NULL and is replaced only by a successful load;
     * State_05_ShowData renders whatever it holds at that moment.
     */
    private var bankProductsListViewData: BankProductsListViewData = BankProductsListViewData.NULL
    private var currentUserParams: CurrentUserParams = currentUserParamsStorage.userParams
    private val logger = LoggerFactory.bankProductsLogger()

    /**
     * The lambda calls onRefresh only when the action fires, so the error screen's retry clears
     * the data manager and starts a fresh load.
     */
    private val RETRY_ACTION = Action("Повторить", action = { onRefresh() })

    override fun onViewCreate(view: BankProductsListView) {
        super.onViewCreate(view)
        loadedAt = 0
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        installmentCounterSubscription?.unsubscribe()
        renameSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun onResume() {
        super.onResume()
        // Loading starts only when no state exists yet; later resumes leave the shown data or
        // error state to handle the resume itself.
        if (getCurrentState() == null) {
            setCurrentState(State_01_LoadData())
        }
    }

    fun onRefresh() {
        loadedAt = 0
        // Clearing the data manager before the state change makes the next load fetch fresh data
        // instead of reusing stored data.
        dataManager.clear()
        setCurrentState(State_01_LoadData())
    }

    override fun exitView() {
        //ничего не делаем
    }

    private inner class State_01_LoadData : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            // The reload-on-resume flag is cleared at the start of each load, so a request made
            // before this load does not trigger another reload when ShowData resumes.
            view?.clearIsReloadOnResumeRequested()
            view?.showProgress()
            // Remains are requested only after product info arrives, and the two results are
            // combined into one view data with an empty offer list.
            subscription = dataManager.getBankProductsInfo(visibleOnly = visibleOnly)
                .flatMap { info ->
                    dataManager.loadBankProductsTotalRemains()
                                        .map {
                                            BankProductsListViewData(
                                                bankProductsInfo = info,
                                                totalRemains = it,
                                                offerBlanks = OfferBlank.NULL_LIST
                                            )
                                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        loadedAt = now()
                        bankProductsListViewData = data
                        // Created only after the new data is stored, so counter updates patch the
                        // freshly loaded installment product rather than the old one.
                        createInstallmentCounterSubscription()
                        goNext()
                    },
                    { error ->
                        logger.e(error)
                        onError(error)
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_05_ShowData())
        }

        override fun onExit() {
            // Leaving the state drops a load that is still in flight, so a late result cannot call
            // goNext from a state that is no longer current.
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    private fun onError(e: Throwable) {
        val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        setCurrentState(object : ErrorState(description, RETRY_ACTION) {
            override fun enter() {
                view?.showError(e)
            }

            // Returning to the screen while it shows an error retries the load automatically.
            override fun onResume() {
                this@BankProductsListPresenter.onRefresh()
            }
        })
    }

    private fun createInstallmentCounterSubscription() {
        // The previous subscription is dropped first, so repeated loads keep a single listener.
        installmentCounterSubscription?.unsubscribe()
        installmentCounterSubscription = bankProductsDataChangeInformer
            .getInstallmentCounterChangeEventObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: DataStateEvent<Int> ->
                logger.d(">>> BankProductInformerEvent: ${event.javaClass.simpleName}")
                // Both None and Loading show the loading indicator.
                when (event) {
                    is DataStateEvent.None -> {
                        view?.showInstallmentCountLoading()
                    }
                    is DataStateEvent.Loading -> {
                        view?.showInstallmentCountLoading()
                    }
                    is DataStateEvent.Success -> {
                        view?.showInstallmentCount(event.data)
                        val installmentPlan =
                            bankProductsListViewData.bankProductsInfo.bankProducts
                                .find { it.ist(BankProductType.INSTALLMENT) }
                        // Only the first product of type INSTALLMENT is updated; if the list has
                        // none, the count is shown but stored nowhere.
                        installmentPlan?.instTransCounter = event.data
                    }
                    is DataStateEvent.Error -> {
                        view?.showInstallmentCountError()
                    }
                }
            }, { e: Throwable -> logger.e(e) })
    }

    private inner class State_05_ShowData : ViewState() {
        override fun enter() {
            logger.d("... State_05_ShowData::enter")
            view?.showData(bankProductsListViewData)
        }

        override fun onResume() {
            super.onResume()

            // Expired stored data takes precedence and returns early, so the reload runs without
            // forcing the full-screen progress panel or the banner reload.
            if (dataManager.isStoredDataExpired()) {
                onRefresh()
                return
            }

            // A reload requested by the view forces the full-screen progress panel and reloads the
            // info banners before refreshing.
            if (view?.isReloadOnResumeRequested() == true) {
                view?.forceFullScreenProgressPanel()
                view?.forceReloadInfoBanners()
                onRefresh()
            }
        }

        override fun onGoNext() {
            //nothing to do
        }
    }
}

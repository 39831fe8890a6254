/*
 * Shows a user's bank products through a small state machine. A loading state fetches products,
 * total remains and offer blanks together, and then a show state passes the combined data to the
 * view. A refresh clears cached blanks and product data before loading starts again. A failure
 * moves the presenter to an error state, where both resuming and retrying refresh. A separate
 * subscription to installment counter events updates the view and the first installment product in
 * the loaded data, while rename, visibility and rate-us calls go straight to the data manager or
 * the stored user params.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import hu.akarnokd.rxjava.interop.RxJavaInterop

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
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
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class BankProductsListPresenterV2(
    private val dataManager: BankProductsDataManager,
    private val offerBlanksRepository: OfferBlanksRepository,
    val currentUserParamsStorage: CurrentUserParamsStorage,
    private val bankProductsDataChangeInformer: BankProductsDataChangeInformer,
    private val picasso: Picasso,
    val appProperties: AppProperties,
    private val gson: Gson
) : BasePresenter<BankProductsListView>() {

    /**
     * Retry calls onRefresh, so it clears cached data and does not just reload it.
     */
    private val RETRY_ACTION = Action("Повторить") { onRefresh() }
    /**
     * Set to 0 when the view is created and when a refresh succeeds, and set to now() only after a
     * load succeeds.
     */
    internal var loadedAt: Long = 0 // время, когда была произведена загрузка данных
    /**
     * Passed as the visibleOnly filter to the product query in State_01_LoadData.
     */
    var visibleOnly = false // отображать только видимые продукты
        private set
    private var renameSubscription: Subscription? = null
    private var installmentCounterSubscription: Subscription? = null
    private var bankProductsListViewData = BankProductsListViewData.NULL
    /**
     * Read once when the presenter is built; the rate-us methods change this object and then save
     * the storage.
     */
    private var currentUserParams: CurrentUserParams = currentUserParamsStorage.userParams
    internal val logger = LoggerFactory.bankProductsLogger()

    override fun onResume() {
        super.onResume()
        // Loading starts only when there is no state yet, so a screen that already has a state
        // keeps it, and State_05_ShowData's onResume decides whether to reload.
        if (currentState == null) {
            currentState = State_01_LoadData()
        }
    }

    override fun onViewCreate(view: BankProductsListView) {
        super.onViewCreate(view)
        loadedAt = 0
    }

    override fun onViewDestroy(finishing: Boolean) {
        // These two subscriptions belong to the presenter, not to a state, so they are released
        // here; a state's own subscription is released when the state exits.
        installmentCounterSubscription?.unsubscribe()
        renameSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    internal fun onError(throwable: Throwable) {
        val errorDescription = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
        // This state's onResume refreshes, so coming back to the screen after an error retries on
        // its own.
        currentState = object : ErrorState(errorDescription, RETRY_ACTION) {
            override fun enter() {
                view?.showError(throwable)
            }

            override fun onResume() {
                onRefresh()
            }
        }
    }

    inner class State_01_LoadData : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            // Clears the reload request so that State_05_ShowData's onResume does not reload again
            // straight after this load.
            view?.clearIsReloadOnResumeRequested()
            view?.showProgress()

            // Получаем счета, доступные к отображению
            val listSingle = dataManager.getBankProductsInfo(visibleOnly = visibleOnly)

            // Получаем общий остаток
            val totalRemainsSingle = dataManager.loadBankProductsTotalRemains()

            // Получаем заявки
            val offerBlanksSingle = RxJavaInterop
                .toV1Single(offerBlanksRepository.getBlanks()
                    .doOnError { logger.e(it) }
                    .onErrorReturn { OfferBlank.NULL_LIST }
                )

            // Totals and blanks are zipped only after the product list arrives. An error in the
            // products or the total remains fails the whole load, but a blanks error is logged and
            // replaced by OfferBlank.NULL_LIST.
            subscription = listSingle // получаем счета
                .flatMap { list ->
                    Single.zip(totalRemainsSingle, offerBlanksSingle,
                        { totalRemains, offerBlanks ->
                            BankProductsListViewData(list, totalRemains, offerBlanks)
                        })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action1 {
                        loadedAt = now()
                        bankProductsListViewData = it
                        // Subscribes again after every successful load, and the call cancels the
                        // subscription made by the previous load.
                        createInstallmentCounterSubscription()
                        goNext()
                    },
                    Action1 {
                        logger.e(it)
                        onError(it)
                    }
                )
        }

        override fun onGoNext() {
            currentState = State_05_ShowData()
        }

        override fun onExit() {
            // If the state changes while loading, for example because of a refresh, a pending
            // result is dropped and goNext is not called on a state that has already exited.
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    internal fun createInstallmentCounterSubscription() {
        installmentCounterSubscription?.unsubscribe()
        installmentCounterSubscription = bankProductsDataChangeInformer.getInstallmentCounterChangeEventObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(">>> BankProductInformerEvent: ${it::class.java.simpleName}")
                // None and Loading both show the loading indicator.
                when (it) {
                    is DataStateEvent.None -> {
                        view?.showInstallmentCountLoading()
                    }
                    is DataStateEvent.Loading -> {
                        view?.showInstallmentCountLoading()
                    }
                    is DataStateEvent.Success -> {
                        view?.showInstallmentCount(it.data)
                        val instProduct = bankProductsListViewData.bankProductsInfo.bankProducts // получаем список счетов
                            .find { it.ist(BankProductType.INSTALLMENT) } // ищем первый инст-счет
                        // Only the first installment product receives the count, and nothing is
                        // stored if there is none. The count is written into the object held by
                        // bankProductsListViewData, so later showData calls include it.
                        instProduct?.instTransCounter = it.data
                    }
                    is DataStateEvent.Error -> {
                        view?.showInstallmentCountError()
                    }
                }
            }, {
                logger.e(it)
            })
    }

    override fun exitView() {
        // no implementation needed here
    }

    private inner class State_05_ShowData : ViewState() {
        override fun enter() {
            logger.d("... State_05_ShowData::enter")
            view?.showData(bankProductsListViewData)
        }

        override fun onResume() {
            super.onResume()
            // A reload request from the view comes first and adds a full-screen progress panel and
            // a banner reload. Otherwise the presenter refreshes only when the stored data has
            // expired.
            if (view?.isReloadOnResumeRequested() == true) {
                view?.forceFullScreenProgressPanel()
                view?.forceReloadInfoBanners()
                onRefresh()
            } else if (dataManager.isStoredDataExpired()) {
                onRefresh()
            }
        }

        override fun onGoNext() {
            // no implementation needed here
        }
    }

    fun onRefresh() {
        // Cached blanks and products are cleared before the state switches to loading, so
        // State_01_LoadData reads fresh data. A failure of this chain is shown as an error state.
        RxJavaInterop.toV1Completable(offerBlanksRepository.cleanBlanks())
            .andThen(dataManager.clearCompletable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reset before the new loading state, so loadedAt stays 0 until that load
                // succeeds.
                loadedAt = 0
                currentState = State_01_LoadData()
            }, { throwable ->
                logger.e(throwable)
                onError(throwable)
            })
    }

    fun shouldShowRateUs(): Boolean {
        return currentUserParams.shouldShowRateUs()
    }

    fun stopRateUs() {
        currentUserParams.stopRateUs()
        // Writes the changed params to storage.
        currentUserParamsStorage.save()
    }

    fun resetRateUs() {
        currentUserParams.resetRateUs()
        currentUserParamsStorage.save()
    }

    /**
     * The caller owns the returned Subscription. Success is ignored and errors are only logged, so
     * the view is not updated here.
     */
    fun onBankProductVisibilityChanged(idList: List<String>, visible: Boolean, order: Map<String, Int>): Subscription {
        return dataManager.saveVisibilityAndOrder(idList, visible, order)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { /* nothing to do */ },
                { logger.e(it) }
            )
    }

    fun renameBankProduct(bankProductInfo: BankProductInfo, name: String) {
        view?.showProgress()
        // Cancels any rename still in progress before starting a new one.
        renameSubscription?.unsubscribe()
        // On success the whole list is refreshed to show the new name. A failure opens a dialog
        // instead of the error state, so the current state stays as it is.
        renameSubscription = dataManager.renameProduct(bankProductInfo, name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action1 { onRefresh() },
                Action1 {
                    logger.e(it)
                    view?.showErrorDialog(it)
                }
            )
    }
}

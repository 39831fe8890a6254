/*
 * Loads a stored bank product and its card for one idBlank, pairs them into VirtualCardInfoData
 * and drives a VirtualCardInfoView from the result. Every state passes through a BehaviorSubject
 * that starts at UNKNOWN. The view subscribes to it in onResume and gets the latest event again,
 * so an UNKNOWN event starts loadData, which emits LOADING and then LOADED or ERROR. The
 * two-argument onViewCreate must run before any load, because loadData reads the BankProductInfo
 * it stores.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoData
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

class VirtualCardInfoPresenter(private var bankProductsDataManager: BankProductsDataManager) : BasePresenter<VirtualCardInfoView>() {

    private var resultSubjectSubscription: Subscription? = null
    /**
     * Keeps only the latest event and hands it to each new subscriber, so after a pause the view
     * gets the current state again; the initial UNKNOWN event is what starts the first load.
     */
    private val resultSubject: BehaviorSubject<DataEvent<VirtualCardInfoData>> = BehaviorSubject.create(
            DataEvent(DataState.UNKNOWN, now()))
    private var bankProductInfo: BankProductInfo? = null


    var cardInfoData: VirtualCardInfoData? = null

    override fun onViewCreate(view: VirtualCardInfoView) {
        // Fails at once, so no caller can skip supplying the BankProductInfo that loadData relies
        // on.
        throw IllegalStateException("use onViewCreate(view: CardInfoView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: VirtualCardInfoView, bankProductInfo: BankProductInfo) {
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
    }

    override fun onResume() {
        super.onResume()
        createResultSubjectSubscription()
    }

    override fun exitView() {
        //do nothing
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromResultSubject()
    }

    internal fun loadData() {
        Timber.v("... loadData")

        // Throws if bankProductInfo or its idBlank is null, so onViewCreate with a non-null
        // idBlank must come first.
        val idBlank: String = bankProductInfo!!.idBlank!!
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))

        val bpObservable: Single<BankProduct> = getStoredBankProduct(idBlank)
        val cardObservable: Single<Card> = getCard(idBlank)

        // zip emits only after both sources succeed; an error from either goes to the error
        // callback below and becomes an ERROR event.
        val observable: Single<VirtualCardInfoData> = Single.zip(
                bpObservable,
                cardObservable,
                Func2<BankProduct, Card, VirtualCardInfoData> { bp: BankProduct, card: Card ->
                    VirtualCardInfoData(bp, card)
                }
        )

        // The work runs on the io scheduler, and events are emitted there too;
        // createResultSubjectSubscription moves them to the main thread with observeOn.
        val subscription = observable
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { data ->
                            resultSubject.onNext(DataEvent(DataState.LOADED, now(), data = data))
                        },
                        { throwable ->
                            Timber.e(throwable)
                            resultSubject.onNext(DataEvent(DataState.ERROR, now(), error = throwable))
                        }
                )
        // Handed to the base class, which keeps it until unsubscribeAll runs, so a pause does not
        // cancel a load already running.
        addSubscription(subscription)
    }

    fun reload() {
        // Clears the cached data and the last-shown id, shows progress at once, and starts the
        // load 250 ms later on the handler.
        cardInfoData = null
        resetLastShownId()
        view?.showProgress()
        handler.postDelayed({ loadData() }, 250)
    }

    private fun createResultSubjectSubscription() {
        this.resultSubjectSubscription = resultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            Timber.d("*** event: ${event.dataState}")
                            // LOADING shares the else branch, so progress is shown both before a
                            // load starts and while it runs.
                            when (event.dataState) {
                                DataState.UNKNOWN -> {
                                    handler.post {
                                        view?.showProgress()
                                        loadData()
                                    }
                                }
                                DataState.LOADED -> {
                                    // The action runs only if doIfResumedAndWasNotShown accepts
                                    // this eventId, because the subject hands the same LOADED or
                                    // ERROR event to each new subscriber after a resume.
                                    this@VirtualCardInfoPresenter.doIfResumedAndWasNotShown(event.eventId) {
                                        handler.post {
                                            cardInfoData = event.data!!
                                            view?.showData(cardInfoData!!)
                                        }
                                    }
                                }
                                DataState.ERROR -> {
                                    this@VirtualCardInfoPresenter.doIfResumedAndWasNotShown(event.eventId) {
                                        handler.post {
                                            cardInfoData = null
                                            view?.showError(event.error!!)
                                        }
                                    }
                                }
                                else -> { // LOADING
                                    handler.post {
                                        view?.showProgress()
                                    }
                                }
                            }
                        },
                        { throwable ->
                            handler.post {
                                view?.showError(throwable)
                            }
                        }
                )
    }

    override fun onViewDestroy(isDestroyByFramework: Boolean) {
        super.onViewDestroy(isDestroyByFramework)

        // Subscriptions are dropped only when the framework did not cause the destroy; otherwise
        // they are kept.
        if(!isDestroyByFramework)
            unsubscribeAll()
    }

    private fun unsubscribeFromResultSubject(){
        resultSubjectSubscription?.unsubscribe()
        // Set to null so that a second pause, or a pause without a resume, does nothing.
        resultSubjectSubscription = null
    }

    private fun getStoredBankProduct(idBlank: String) =
            bankProductsDataManager.loadStoredBankProduct(idBlank)

    private fun getCard(idBlank: String) =
            bankProductsDataManager.getCardObservable(idBlank).toSingle()
}

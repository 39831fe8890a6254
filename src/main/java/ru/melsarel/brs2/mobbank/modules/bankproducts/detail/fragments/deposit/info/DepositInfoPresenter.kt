/*
 * Loads one bank product's deposit details and account credentials, combines them with the product
 * info, and shows the result in a DepositInfoView. Each load reports its progress as DataEvents
 * pushed into a BehaviorSubject. While the presenter is resumed, it subscribes to that subject on
 * the main thread and handles each event by its state. Because the subject starts in UNKNOWN, the
 * first resume triggers the first load. The two-argument onViewCreate must run before any load,
 * since loading dereferences the stored product info with !!.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

class DepositInfoPresenter(private var bankProductsDataManager: BankProductsDataManager) :
        BasePresenter<DepositInfoView>() {
    /**
     * Being a BehaviorSubject, it replays the latest event to each new subscription, so a result
     * that arrives while paused is handled on the next resume.
     */
    private val resultSubject: BehaviorSubject<DataEvent<DepositInfoData>> = BehaviorSubject.create(DataEvent(DataState.UNKNOWN, now()))
    /**
     * Non-null only between onResume and onPause.
     */
    private var resultSubjectSubscription: Subscription? = null

    private var bankProductInfo: BankProductInfo? = null
    /**
     * Null until a LOADED event is shown, and reset to null by reload or an ERROR event.
     */
    var depositInfoData: DepositInfoData? = null

    override fun onViewCreate(view: DepositInfoView) {
        // Rejected so that a view can only be attached together with its BankProductInfo.
        throw IllegalStateException("use onViewCreate(view: DepositInfoView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: DepositInfoView, bankProductInfo: BankProductInfo) {
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
    }

    override fun onResume() {
        super.onResume()
        createResultSubjectSubscription()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromResultSubject()
    }

    internal fun loadData(){
        // Throws if onViewCreate(view, bankProductInfo) was not called or the product has no
        // idBlank.
        val idBlank = bankProductInfo!!.idBlank!!
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))
        // Runs both idBlank lookups on the io scheduler and pairs them with the product info; if
        // either lookup fails, the zip fails and an ERROR event is emitted instead.
        val subscription = Single.zip(Single.just(bankProductInfo!!),
                getDeposit(idBlank),
                getAccountCredentials(idBlank),
                Func3<BankProductInfo, Deposit, AccountCredentials, DepositInfoData>
                { b1, b2, b3 -> DepositInfoData(b1, b2, b3) })
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { data ->
                            resultSubject.onNext(DataEvent(DataState.LOADED, now(), data))
                        },
                        { e ->
                            Timber.e(e)
                            // Error events carry null data, so the ERROR branch reads only the
                            // error.
                            resultSubject.onNext(DataEvent(DataState.ERROR, now(), null, e))
                        })
        // Passed to the base presenter, so onViewDestroy(false) can cancel an unfinished load
        // through unsubscribeAll.
        addSubscription(subscription)
    }

    fun reload(){
        depositInfoData = null
        resetLastShownId()
        view?.showProgress()
        // The load is started 250 ms after the progress indicator is requested.
        handler.postDelayed({loadData()}, 250)
    }

    private fun createResultSubjectSubscription() {
        resultSubjectSubscription = resultSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            Timber.d("*** event: ${event.dataState}")
                            // LOADED and ERROR are passed through doIfResumedAndWasNotShown with
                            // the event's eventId, which is taken from now() when the event is
                            // emitted.
                            when (event.dataState) {
                                // UNKNOWN is only the subject's initial value, and later resumes
                                // replay the newest event instead.
                                DataState.UNKNOWN -> handler.post {
                                    view?.showProgress()
                                    loadData()
                                }
                                DataState.LOADED -> doIfResumedAndWasNotShown(event.eventId) {
                                    handler.post {
                                        // Relies on every LOADED event carrying data.
                                        depositInfoData = event.data!!
                                        view?.showData(event.data!!)
                                    }
                                }
                                DataState.ERROR -> doIfResumedAndWasNotShown(event.eventId) {
                                    handler.post {
                                        depositInfoData = null
                                        view?.showError(event.error!!)
                                    }
                                }
                                else -> handler.post { view?.showProgress() }
                            }
                        },
                        { error -> handler.post { view?.showError(error) } })
    }

    override fun exitView() {}

    override fun onViewDestroy(keepState: Boolean) {
        super.onViewDestroy(keepState)
        // When keepState is true, subscriptions survive, and the subject keeps the latest result
        // for the next view.
        if (!keepState) {
            unsubscribeAll()
        }
    }

    private fun unsubscribeFromResultSubject() {
        // Only the view-facing subscription is dropped, and a running load still emits into the
        // subject.
        resultSubjectSubscription?.unsubscribe()
        resultSubjectSubscription = null
    }

    private fun getDeposit(idBlank: String): Single<Deposit> {
        return bankProductsDataManager.getIdBlankObject(idBlank, Deposit::class.java)
    }

    private fun getAccountCredentials(idBlank: String): Single<AccountCredentials> {
        return bankProductsDataManager.getIdBlankObject(idBlank, AccountCredentials::class.java)
    }

}

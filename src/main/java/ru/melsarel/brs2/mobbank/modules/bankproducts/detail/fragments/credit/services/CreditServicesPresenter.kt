/*
 * Loads credit service details for the selected bank product and relays each loading state to the
 * view through a BehaviorSubject of DataEvent values. onResume takes the selected product from the
 * view and subscribes to the subject on the main thread, and onPause drops that subscription. The
 * subject starts in UNKNOWN, so the first subscription starts loadData, which pushes LOADING and
 * then LOADED or ERROR. A later resume replays the latest event instead of loading again, while
 * reload forces a fresh load. loadData needs bankProductInfo set first.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentDocument
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditServiceInfo
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

class CreditServicesPresenter(private val bankProductsDataManager: BankProductsDataManager)
    : BasePresenter<CreditServicesView>() {

    // region FIELDS

    private lateinit var bankProductInfo: BankProductInfo

    // END region

    // region SUBJECT FIELDS

    private var resultSubjectSubscription: Subscription? = null
    /**
     * A new subscriber first receives the latest event, which is UNKNOWN until a load has run.
     */
    private val resultSubject = BehaviorSubject.create<DataEvent<CreditServiceInfo>>(DataEvent(DataState.UNKNOWN, now()))

    // END region

    // region LIFECYCLE METHODS

    override fun onViewCreate(view: CreditServicesView) {
        super.onViewCreate(view)
        // With no selected product the lateinit field stays unset, so any later use of it would
        // throw.
        bankProductInfo = view.getSelectedBankProduct() ?: run {
            Timber.d("... selectedBankProduct is null")
            return
        }
    }

    override fun onResume() {
        super.onResume()
        view?.getSelectedBankProduct()?.let {
            bankProductInfo = it
            // This runs on every resume, and the null check inside keeps a single subscription.
            createResultSubjectSubscription()
        }
    }

    override fun onPause() {
        super.onPause()
        // Events pushed while paused stay in the subject, and the latest one is replayed on the
        // next resume.
        unsubscribeFromResultSubject()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    // END region

    // region PRIVATE METHODS

    internal fun loadData() {

        view?.showProgress()

        // LOADING falls into the else branch of the subscriber, which only shows progress.
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))

        // The zip emits once all three sources have emitted. An unsuccessful early-repayment
        // result still yields data with a null document, but an error from either data manager
        // call becomes an ERROR event. A null idBlank is passed as an empty string.
        Observable.zip(
                rx.Observable.just(bankProductInfo),
                bankProductsDataManager.getCreditObservable(bankProductInfo.idBlank ?: ""),
                bankProductsDataManager.getCreditEarlyRepaymentForm(bankProductInfo.idBlank ?: "").toObservable(),
                Func3<BankProductInfo, Credit, TheResult<CreditEarlyRepaymentDocument>, CreditServiceInfo>
                { bankProductInfo, credit, creditEarlyRepaymentDocument ->
                    if (creditEarlyRepaymentDocument is TheResult.Success) {
                        CreditServiceInfo(bankProductInfo, credit, creditEarlyRepaymentDocument.data)
                    } else {
                        CreditServiceInfo(bankProductInfo, credit, null)
                    }
                })
                .subscribeOn(Schedulers.io())
                .map { checkForServerResultError(it) }
                .subscribe({
                    resultSubject.onNext(DataEvent(DataState.LOADED, now(), it))
                }) {
                    resultSubject.onNext(DataEvent(DataState.ERROR, now(), error = it))
                }.also { addSubscription(it) }
    }

    private fun createResultSubjectSubscription() {
        // The subscription is only created when none exists. The null field set in
        // unsubscribeFromResultSubject allows the next resume to subscribe again.
        if (resultSubjectSubscription == null) {
            resultSubjectSubscription = resultSubject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ event ->

                        Timber.d("*** event: ${event.dataState}")

                        when (event.dataState) {

                            // The shown code emits UNKNOWN only as the subject's initial value, so
                            // this starts the first load.
                            DataState.UNKNOWN -> {
                                handler.post {
                                    view?.showProgress()
                                    loadData()
                                }
                            }

                            DataState.LOADED -> {
                                // LOADED and ERROR are keyed by eventId, and reload calls
                                // resetLastShownId before loading again.
                                doIfResumedAndWasNotShown(event.eventId) {
                                    // LOADED events built in loadData always carry data, so the
                                    // non-null assertion holds for them.
                                    handler.post { view?.showData(event.data!!) }
                                }
                            }

                            DataState.ERROR -> {
                                doIfResumedAndWasNotShown(event.eventId) {
                                    Timber.e(event.error)
                                    // ERROR events from loadData always set error.
                                    handler.post { view?.showError(event.error!!) }
                                }
                            }

                            else -> {
                                handler.post {
                                    view?.showProgress()
                                }
                            }
                        }
                    }) { handler.post { view?.showError(it) } }
        }
    }

    private fun unsubscribeFromResultSubject() {
        resultSubjectSubscription?.unsubscribe()
        resultSubjectSubscription = null
    }

    // END region

    // region PUBLIC METHODS

    fun reload() {
        resetLastShownId()
        // The load starts after 250 ms and emits a new LOADING event, so progress shows before the
        // result.
        handler.postDelayed({ loadData()  }, 250)
    }

    /**
     * This reads stored products only, not the network. The view receives true when at least one
     * ANOTHER_BANK_CARD product exists, and paymentAmount is passed back unchanged, null included.
     */
    fun checkAnotherBankCards(paymentAmount: Long?) {
        bankProductsDataManager.getStoredBankProducts()
                .map {
                    val filter = BankProductFilter(productTypes = listOf(BankProductType.ANOTHER_BANK_CARD))
                    it.filter { product -> product.matches(filter) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onAnotherBankCardChecked(it.isNotEmpty(), paymentAmount)
                }, { Timber.e(it) })
    }

    // END region
}

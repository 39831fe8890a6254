/*
 * Loads and shows a credit product's details. On creation the view supplies the selected product.
 * While the screen is resumed, the presenter listens to a BehaviorSubject of DataEvent states. The
 * initial UNKNOWN event triggers loadData, which zips the product, its credit and its account
 * credentials on the io scheduler and pushes LOADED or ERROR into the subject. The listener then
 * shows the data or the error on the main thread. The subject subscription is created on resume
 * and dropped on pause, so the latest event replays when the screen returns.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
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

class CreditInfoPresenter(
    private var bankProductsDataManager: BankProductsDataManager
) : BasePresenter<CreditInfoView>() {

    private var bankProductInfo: BankProductInfo? = null

    /**
     * Starts in UNKNOWN, so the first subscription replays that state and starts the initial load;
     * later resubscriptions replay whatever event was pushed most recently.
     */
    private val resultSubject: BehaviorSubject<DataEvent<CreditInfoData>> = BehaviorSubject.create(
        DataEvent(DataState.UNKNOWN, now())
    )

    private var resultSubjectSubscription: Subscription? = null

    /**
     * Set only when a LOADED event is shown; cleared by reload and by a shown error.
     */
    var creditInfoData: CreditInfoData? = null

    override fun onViewCreate(view: CreditInfoView) {
        super.onViewCreate(view)

        val bankProductInfo = view.getSelectedBankProduct()

        // Without a selected product the screen exits and bankProductInfo stays unset.
        if (bankProductInfo == null) {
            Timber.d("... selectedBankProduct is null, exit")
            exitView()
            return
        }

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

    fun reload() {
        creditInfoData = null
        resetLastShownId()
        // The load is posted after 250 ms rather than run inline.
        handler.postDelayed({
            loadData()
        }, 250)
    }

    internal fun loadData() {
        getView()?.showProgress()

        // An empty id is passed when no product is set.
        val idBlank = bankProductInfo?.idBlank ?: ""
        // Publishing LOADING first makes the listener show progress through its else branch.
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))

        // Combines the selected product with its credit details and account credentials
        val subscription: Subscription = Observable.zip(
            Observable.just(bankProductInfo!!),
            bankProductsDataManager.getCreditObservable(idBlank),
            bankProductsDataManager.getIdBlankObject(idBlank, AccountCredentials::class.java).toObservable(),
            Func3<BankProductInfo, Credit, AccountCredentials, CreditInfoData> { bankProduct, credit, accountCredentials ->
                CreditInfoData(
                    bankProduct,
                    credit,
                    accountCredentials
                )
            }
        ).subscribeOn(Schedulers.io()).subscribe({ data ->
            resultSubject.onNext(DataEvent(DataState.LOADED, now(), data))
        }, { e ->
            resultSubject.onNext(DataEvent(DataState.ERROR, now(), error = e))
        })

        addSubscription(subscription)
    }

    private fun createResultSubjectSubscription() {
        // The null check keeps a single listener even if onResume runs twice without onPause.
        if (resultSubjectSubscription == null) {
            resultSubjectSubscription = resultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    Timber.d("*** event: ${event.dataState}")

                    when (event.dataState) {
                        // UNKNOWN is only the initial value, so this loads once per presenter
                        // unless the subject is never advanced.
                        DataState.UNKNOWN -> {
                            handler.post {
                                getView()?.showProgress()
                                loadData()
                            }
                        }
                        DataState.LOADED -> {
                            doIfResumedAndWasNotShown(event.eventId) {
                                handler.post {
                                    // LOADED events are always built with data in loadData, so the
                                    // assertion holds for them.
                                    creditInfoData = event.data!!
                                    getView()?.showData(creditInfoData!!)
                                }
                            }
                        }
                        DataState.ERROR -> {
                            doIfResumedAndWasNotShown(event.eventId) {
                                Timber.e(event.error)

                                handler.post {
                                    creditInfoData = null
                                    getView()?.showError(event.error!!)
                                }
                            }
                        }
                        else -> {
                            handler.post {
                                getView()?.showProgress()
                            }
                        }
                    }
                }, { e ->
                    handler.post {
                        getView()?.showError(e)
                    }
                })
        }
    }

    private fun unsubscribeFromResultSubject() {
        // Pausing stops delivery to the view only; a running load keeps publishing into the
        // subject, and its result replays on resume.
        resultSubjectSubscription?.unsubscribe()
        resultSubjectSubscription = null
    }

    /**
     * Null until a load is shown, and again after reload or a shown error.
     */
    fun getAccountCredentials() = creditInfoData?.accountCredentials

    override fun exitView() {
        getView()?.exit()
    }
}

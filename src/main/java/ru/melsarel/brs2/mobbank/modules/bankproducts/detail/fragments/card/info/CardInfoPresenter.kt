/*
 * Loads the data for a card detail screen and passes its loading state to the view through a
 * replaying event stream. loadData zips the product info, the card fetched by its idBlank, the
 * account credentials and the permissions into one CardInfoData, and publishes LOADING, LOADED or
 * ERROR events on a BehaviorSubject. The subject starts in UNKNOWN, so the first subscription made
 * in onResume starts the load. onPause drops that subscription and onResume creates it again,
 * which redelivers the latest event. The three-argument onViewCreate must run before any load,
 * because loadData force-unwraps the stored product info.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import android.content.Context

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

class CardInfoPresenter(private val context: Context, private var bankProductsDataManager: BankProductsDataManager) :
    BasePresenter<CardInfoView>() {

    private var bankProductInfo: BankProductInfo? = null
    private var permissions: ProductPermissions = ProductPermissions.NULL
    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a view that resumes gets
     * the current state without a new fetch.
     */
    private val resultSubject: BehaviorSubject<DataEvent<CardInfoData>> =
        BehaviorSubject.create(DataEvent(DataState.UNKNOWN, now()))
    private var resultSubjectSubscription: Subscription? = null
    /**
     * Holds the last result shown; reload and any ERROR event set it back to null.
     */
    var cardInfoData: CardInfoData? = null

    override fun onViewCreate(view: CardInfoView) {
        // Calling the base variant fails on purpose, so the product info and permissions are
        // always supplied.
        throw IllegalStateException("use onViewCreate(view: CardInfoView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: CardInfoView, bankProductInfo: BankProductInfo, permissions: ProductPermissions) {
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
        this.permissions = permissions
    }

    override fun exitView() {}

    override fun onResume() {
        super.onResume()
        createResultSubjectSubscription()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromResultSubject()
    }

    fun loadData() {
        Timber.v("... loadData")
        // Throws if onViewCreate(view, info, permissions) has not run or the product has no
        // idBlank.
        val bankProductInfo = bankProductInfo!!
        val idBlankCard = bankProductInfo.idBlank!!
        // Once LOADING is the replayed state, a subscriber that attaches mid-fetch shows progress
        // and does not start a second load.
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))
        // zip emits only when all four sources succeed; the first failure goes to the error
        // handler and becomes an ERROR event.
        val subscription = Single.zip(
            Single.just(this.bankProductInfo!!),
            getCard(idBlankCard),
            getAccountCredentials(this.bankProductInfo!!),
            Single.just(permissions)
        ) { arg1: BankProductInfo, arg2: Card, arg3: AccountCredentials, arg4: ProductPermissions ->
            CardInfoData(
                arg1,
                arg2,
                arg3,
                arg4
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ result: CardInfoData ->
                resultSubject.onNext(DataEvent(DataState.LOADED, now(), result))
            }, {
                Timber.e(it)
                resultSubject.onNext(DataEvent(DataState.ERROR, now(), error = it))
            })
        addSubscription(subscription)
    }

    fun reload() {
        cardInfoData = null
        resetLastShownId()
        view?.showProgress()
        // The view shows progress at once, and loadData runs 250 ms later on the handler.
        handler.postDelayed({ loadData() }, 250)
    }

    private fun createResultSubjectSubscription() {
        // The Elvis operator keeps an existing subscription, so a second onResume without an
        // onPause does not add another subscriber.
        resultSubjectSubscription = resultSubjectSubscription
            ?: resultSubject.observeOn(AndroidSchedulers.mainThread()).subscribe({ event ->
                Timber.d("*** event: ${event.dataState}")
                when (event.dataState) {
                    // Only the initial subject value has this state, because loadData emits
                    // LOADING before fetching.
                    DataState.UNKNOWN -> {
                        handler.post {
                            view?.showProgress()
                            loadData()
                        }
                    }
                    DataState.LOADED -> {
                        // Each event's id is the now() value taken when it was created, and it is
                        // passed along with the action to run.
                        doIfResumedAndWasNotShown(
                            event.eventId
                        ) {
                            handler.post {
                                cardInfoData = event.data!!
                                view?.showData(cardInfoData!!)
                            }
                        }
                    }
                    DataState.ERROR -> {
                        doIfResumedAndWasNotShown(
                            event.eventId
                        ) {
                            handler.post {
                                cardInfoData = null
                                view?.showError(event.error!!)
                            }
                        }
                    }
                    else -> {
                        // Any other state, such as the LOADING from loadData, shows progress.
                        handler.post {
                            view?.showProgress()
                        }
                    }
                }
            }, { error ->
                handler.post {
                    view?.showError(error)
                }
            })
    }

    override fun onViewDestroy(destroyedPermanently: Boolean) {
        super.onViewDestroy(destroyedPermanently)
        // Subscriptions are dropped here only when the view is not destroyed permanently.
        if (!destroyedPermanently) {
            unsubscribeFromResultSubject()
            unsubscribeAll()
        }
    }

    private fun unsubscribeFromResultSubject() {
        resultSubjectSubscription?.unsubscribe()
        resultSubjectSubscription = null
    }

    /**
     * toSingle fails unless the observable emits exactly one card.
     */
    private fun getCard(idBlankCard: String): Single<Card> = bankProductsDataManager
        .getCardObservable(idBlankCard)
        .toSingle()

    private fun getAccountCredentials(bankProductInfo: BankProductInfo): Single<AccountCredentials> {
        // Prepaid cards skip the credentials request and use AccountCredentials.NULL.
        return if (bankProductInfo.isPrepaidCard()) {
            Single.just(AccountCredentials.NULL)
        } else {
            bankProductsDataManager.getIdBlankObject(bankProductInfo.idBlank!!, AccountCredentials::class.java)
        }
    }
}

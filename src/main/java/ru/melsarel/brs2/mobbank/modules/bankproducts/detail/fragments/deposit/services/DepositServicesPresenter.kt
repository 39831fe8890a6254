/*
 * Loads a deposit's details for a services screen and passes the outcome to a DepositServicesView
 * through a BehaviorSubject of DataEvent values. The two-argument onViewCreate stores the
 * BankProductInfo and requests tacit info. onResume subscribes to the subject and onPause drops
 * that subscription. The subject starts in UNKNOWN, so the first subscription triggers loadData,
 * which pushes LOADING and then LOADED or ERROR. Because a BehaviorSubject replays its latest
 * event, a later resume receives the last result again, which is passed through
 * doIfResumedAndWasNotShown with its event id.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoData
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

class DepositServicesPresenter(private var bankProductsDataManager: BankProductsDataManager): BasePresenter<DepositServicesView>() {
    private var bankProductInfo: BankProductInfo? = null
    /**
     * Set from each LOADED event and cleared to null on ERROR or reload.
     */
    private var depositInfoData: DepositInfoData? = null

    fun setDepositInfoData(depositInfoData: DepositInfoData?) {
        this.depositInfoData = depositInfoData
    }

    override fun onViewCreate(view: DepositServicesView) {
        // Throws on every call, so the view has to be created through the overload below, which
        // stores the bankProductInfo that later calls read with !!.
        throw IllegalStateException("use onViewCreate(view: DepositServicesView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: DepositServicesView, bankProductInfo: BankProductInfo){
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
        loadDepositTacitInfo()
    }

    /**
     * force is passed straight to getDepositTacitInfo. Results and errors reach the view on the
     * main thread, and both are dropped while the view is null.
     */
    fun loadDepositTacitInfo(force: Boolean = false){
        bankProductsDataManager
            .getDepositTacitInfo(bankProductInfo!!, force)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.showDepositTacitInfo(it) },
                { view?.showDepositTacitError(it)}
            )
    }

    override fun exitView() {

    }

    override fun onResume() {
        super.onResume()
        // Subscribing here replays the subject's latest event, so an UNKNOWN state starts a load
        // and a finished load is offered to the view again.
        createResultSubjectSubscription()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromResultSubject()
    }

    private fun getDeposit(idBlank: String): Single<Deposit> =
        bankProductsDataManager.getIdBlankObject(idBlank, Deposit::class.java)

    private fun getAccountCredentials(idBlank: String): Single<AccountCredentials> =
        bankProductsDataManager.getIdBlankObject(idBlank, AccountCredentials::class.java)

    private var resultSubjectSubscription: Subscription? = null
    /**
     * Seeded with UNKNOWN so that the first subscription triggers loadData. LOADING, LOADED and
     * ERROR events later replace it as the replayed value.
     */
    private val resultSubject = BehaviorSubject.create(DataEvent<DepositInfoData>(DataState.UNKNOWN, now()))

    override fun onViewDestroy(changingConfigurations: Boolean) {
        super.onViewDestroy(changingConfigurations)
        // Если просто изменения конфига, тогда ничего не отписываем
        if(!changingConfigurations) unsubscribeAll()
    }

    private fun createResultSubjectSubscription(){
        resultSubjectSubscription = resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.dataState){
                    // Only the seed event has this state, since loadData emits only LOADING,
                    // LOADED or ERROR.
                    DataState.UNKNOWN ->
                        handler.post {
                            view?.showProgress()
                            loadData()
                        }
                    DataState.LOADED -> {
                        // The event id goes to doIfResumedAndWasNotShown before the data is stored
                        // and shown.
                        doIfResumedAndWasNotShown(it.eventId) {
                            handler.post {
                                val data = it.data!!
                                setDepositInfoData(data)
                                view?.showData(data.deposit)
                            }
                        }
                    }
                    DataState.ERROR -> {
                        doIfResumedAndWasNotShown(it.eventId) {
                            handler.post {
                                setDepositInfoData(null)
                                view?.showError(it.error!!)
                            }
                        }
                    }
                    else ->
                        handler.post {
                            // Reached by LOADING, which loadData emits before the zip starts.
                            view?.showProgress()
                        }
                }
            },{
                handler.post {
                    view?.showError(it)
                }
            })
    }

    private fun unsubscribeFromResultSubject(){
        resultSubjectSubscription?.unsubscribe()
        resultSubjectSubscription = null
    }

    internal fun loadData() {
        // Both bankProductInfo and its idBlank must be non-null, or this throws before LOADING is
        // emitted.
        val idBlank = bankProductInfo!!.idBlank!!
        resultSubject.onNext(DataEvent(DataState.LOADING, now()))
        val bankProductInfo = bankProductInfo!!
        val info = Single.just(bankProductInfo)
        val deposit = getDeposit(idBlank)
        val credentials = getAccountCredentials(idBlank)
        // zip emits only when all three Singles succeed, so a failure in getDeposit or
        // getAccountCredentials ends in the ERROR event.
        val subscription = Single.zip(info, deposit, credentials) { productInfo, productDeposit, productCredentials ->
            DepositInfoData(productInfo, productDeposit, productCredentials)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                resultSubject.onNext(
                    DataEvent(DataState.LOADED, now(), it)
                )
            }, {
                Timber.e(it)
                resultSubject.onNext(
                    DataEvent(DataState.ERROR, now(), error = it)
                )
            })
        // Handed to addSubscription, and the zip result reaches the view only through
        // resultSubject.
        addSubscription(subscription)
    }

    fun reload(){
        depositInfoData = null
        resetLastShownId()
        view?.showProgress()
        // The load is posted 250 ms after progress is shown. Its LOADING and then LOADED or ERROR
        // events reach the view through the subject subscription, not directly.
        handler.postDelayed({
            loadData()
        }, 250)
    }
}

/*
 * Drives a card's services screen. On resume it takes the selected product from the view and zips
 * it with the card detail fetched by idBlank and the stored permissions, shows the result, then
 * starts separate loaders for limits, info-mail, SMS, insurance and QPS state. Each loader works
 * on the io scheduler, delivers on the main thread and keeps its Subscription in a field so that a
 * reload or a lifecycle callback can cancel it. onViewCreate has to run first, because it sets
 * idBlank and permissions, which onResume does not refresh. Reload methods clear cached data in
 * the data manager before they request again.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase
import ru.melsarel.brs2.mobbank.BrsMobileApp
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class CardServicesPresenter(
    private var context: Context,
    private val bankProductsDataManager: BankProductsDataManager
) :
    BasePresenter<CardServicesView>() {

    @Inject
    lateinit var gson: Gson

    /**
     * Replaced from the view on every onResume; when the view returns null, no loading starts.
     * loadCardDetail and subscribeInsurance use !! on it.
     */
    private var bankProductInfo: BankProductInfo? = null
    private var subscriptionSMS: Subscription? = null
    private var subscriptionLimits: Subscription? = null
    private var subscriptionInfoMail: Subscription? = null
    private var subscriptionInsurance: Subscription? = null
    private var accountOffersSubscription: Subscription? = null
    private var insuranceOffersSubscription: Subscription? = null
    private var loadCardDetailSubscription: Subscription? = null
    private var qpsStateSubscription: Subscription? = null

    /**
     * Holds ProductPermissions.NULL until onViewCreate stores the real value, which is then passed
     * unchanged into every CardServicesInfoData.
     */
    private var permissions: ProductPermissions = ProductPermissions.NULL
    /**
     * Falls back to "" when the product has no idBlank; it is the key passed to getCardObservable.
     */
    private var idBlank: String = ""

    fun onViewCreate(view: CardServicesView, bankProductInfo: BankProductInfo, permissions: ProductPermissions) {
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
        this.permissions = permissions
        idBlank = bankProductInfo.idBlank ?: ""
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()
        // Only bankProductInfo is refreshed here; idBlank and permissions keep the values set in
        // onViewCreate.
        bankProductInfo = view?.getSelectedBankProduct()
        if (bankProductInfo == null) return
        loadCardDetail()
    }

    fun reloadCardDetails() {
        loadCardDetail()
    }

    override fun onPause() {
        subscriptionSMS?.unsubscribe()
        subscriptionLimits?.unsubscribe()
        subscriptionInfoMail?.unsubscribe()
        qpsStateSubscription?.unsubscribe()
        subscriptionInsurance?.unsubscribe()
        accountOffersSubscription?.unsubscribe()
        insuranceOffersSubscription?.unsubscribe()
        super.onPause()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscriptionSMS?.unsubscribe()
        subscriptionLimits?.unsubscribe()
        subscriptionInfoMail?.unsubscribe()
        subscriptionInsurance?.unsubscribe()
        accountOffersSubscription?.unsubscribe()
        insuranceOffersSubscription?.unsubscribe()
        loadCardDetailSubscription?.unsubscribe()

        super.onViewDestroy(isFinishing)
    }

    private fun loadCardDetail() {
        Timber.d("... (re) loadCardDetail")
        // Cancels any earlier card load, so that repeated reloads cannot deliver an older result
        // after a newer one.
        loadCardDetailSubscription?.unsubscribe()
        view?.showViewMenuItemProgress()

        // The zip emits only when all three sources succeed. toSingle turns the card observable
        // into a single value, and any failure goes to the error branch, which only logs it.
        val serviceData =
            Single.zip(Single.just(bankProductInfo!!),
                    bankProductsDataManager.getCardObservable(idBlank).toSingle(),
                    Single.just(permissions),
                    { bhs, amcDto, permissions ->
                        CardServicesInfoData(bhs, amcDto, permissions)
                    }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        loadCardDetailSubscription = serviceData.subscribe(
            {
                view?.showData(it)
                // The secondary loaders start only after the card data is shown, so each
                // successful card load restarts all of them.
                loadDetails()
            },
            { Timber.e(it) })
    }

    private fun loadDetails() {
        subscribeLimits()
        loadInfoMail()
        subscribeSMS()
        subscribeInsurance()
        loadQPSState()
    }

    private fun subscribeLimits() {
        Timber.d("CardServicesPresenter subscribeLimits")
        // Unlike the other loaders, this one subscribes only when there is no active subscription.
        // A subscription released in onPause or already finished is replaced by a new request.
        if (subscriptionLimits?.isUnsubscribed != false) {
            // Delivery waits 250 ms after the shared result arrives. On an error the credit-card
            // limit is hidden, so no stale value stays on screen.
            subscriptionLimits =
                bankProductsDataManager.loadCardAvailableLimitsShared().subscribeOn(Schedulers.io())
                    .delay(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        view?.showOrHideLimit(it)
                    }, {
                        Timber.e(it)
                        view?.hideCreditCardLimit()
                    })
        }
    }

    private fun loadInfoMail() {
        Timber.d("CardServicesPresenter loadInfoMail")
        subscriptionInfoMail?.unsubscribe()
        subscriptionInfoMail =
            bankProductsDataManager.loadInfoMailShared().subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // A result that is not Success is wrapped as ServerResultException with
                        // code -1, so the view handles it through the same showInfoMailError path
                        // as a thrown error.
                        if (it is MailInfoResult.Success) {

                            val mailInfo = MailInfo()
                            mailInfo.enabledStatus = it.data.isGreetingAtStartEnabled
                            mailInfo.email = it.data.email

                            view?.showInfoMailData(mailInfo)
                        } else {
                            val exception = ServerResultException(-1, "Ошибка загрузки данных")
                            view?.showInfoMailError(exception)
                        }
                    },
                    {
                        Timber.e(it)
                        view?.showInfoMailError(it)
                    })
    }


    fun reloadInfoMail() {
        subscriptionInfoMail?.unsubscribe()

        // Drops the cached shared value so that the following loadInfoMail fetches fresh data
        // instead of replaying the old result.
        bankProductsDataManager.clearInfoMail()

        loadInfoMail()
    }

    /**
     * Получить данные сервиса СМС оповещений (или ошибку)
     * и показать их на экране
     */
    private fun subscribeSMS() {
        // The local copy allows a smart cast for the checks below, and loading stops quietly when
        // there is no product yet.
        val bankProductInfo = bankProductInfo ?: return

        // Для технической или неосновной карты скрываем СМС-сервис
        if (bankProductInfo.isTechnicalCard || !bankProductInfo.isMainCard()) {
            view?.hideSmsService()
            return
        }

        // Load requested info
        subscriptionSMS?.unsubscribe()

        // The resume moment from the base presenter is passed on to the data manager together with
        // the request.
        subscriptionSMS = bankProductsDataManager
                .getSmsServiceData(getViewResumeMoment())
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { smsServiceInfo -> view?.showSmsServiceData(smsServiceInfo) },
                    { throwable ->
                        Timber.e(throwable)
                        view?.showSmsServiceError(throwable)
                    })
    }

    /**
     * Загрузить данные СМС-сервиса повторно
     */
    fun tryLoadingSmsServiceInfoAgain() {
        // Dispose requested info
        subscriptionSMS?.unsubscribe()
        // Dispose stored info
        bankProductsDataManager.invalidateSmsServiceInfo()
        // And request once again
        subscribeSMS()
    }

    private fun subscribeInsurance() {
        Timber.d("CardServicesPresenter subscribeInsurance")
        subscriptionInsurance?.unsubscribe()

        // For a prepaid card no request is made. An empty list still goes through the same delay
        // and main-thread hop, so the view gets the insurance data the same way in both cases.
        // Errors are only logged, and the view is not told.
        subscriptionInsurance = (if (bankProductInfo!!.isPrepaidCard()) {
            Single.just(emptyList<InsuranceProgram>())
        } else {
            bankProductsDataManager.getInsuranceData(bankProductInfo!!)
                .subscribeOn(Schedulers.io())
        })
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { insuranceProgramList -> view?.showInsuranceData(insuranceProgramList) },
                { throwable ->
                    Timber.e(throwable, "error loading InsuranceProgramList")
                })
    }


    /**
     * The idBlank argument is used only for invalidation. The new request is built from the
     * bankProductInfo field, not from this argument.
     */
    fun tryLoadingInsuranceInfoAgain(idBlank: String) {
        // Dispose requested info
        subscriptionInsurance?.unsubscribe()
        // Dispose stored info
        bankProductsDataManager.invalidateInsuranceInfo(idBlank)
        // And request once again
        subscribeInsurance()
    }

    /**
     * The subscription is not stored, so no lifecycle callback cancels it. The view gets true when
     * at least one stored product matches ANOTHER_BANK_CARD under the given filter.
     */
    fun checkAnotherBankCards() {
        bankProductsDataManager.getStoredBankProducts()
            .map { products ->
                val filter = BankProductFilter(
                    false,
                    false,
                    listOf(BankProductType.ANOTHER_BANK_CARD)
                )
                // Example: a product list with one card of type ANOTHER_BANK_CARD gives a list of
                // size one, and onAnotherBankCardChecked receives true.
                products.filter { it.matches(filter) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onAnotherBankCardChecked(it.isNotEmpty())
            }, {
                Timber.e(it)
            })
    }

    fun reloadBankProductsAndStartTransfer() {
        // No schedulers are set, so this runs on the calling thread. The product list is ignored,
        // and the callback only signals that loading finished.
        bankProductsDataManager.getStoredBankProducts().subscribe({
            view?.onAnotherBankCardAdded()
        }, {
            Timber.e(it)
        })
    }

    private fun loadQPSState() {
        doLoadQPSState(false)
    }

    fun reloadQPSState() {
        doLoadQPSState(true)
    }

    /**
     * When no use case is available, nothing happens and any running QPS subscription is left as
     * it is.
     */
    private fun doLoadQPSState(forceUpdate: Boolean) {
        loadQPSStateUseCase()?.let { useCase ->
            qpsStateSubscription?.unsubscribe()
            val loadQPSState = useCase.loadStateShared(forceUpdate)

            qpsStateSubscription = loadQPSState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A state marked as an error object is only logged, so the QPS menu item keeps
                    // whatever it showed before.
                    if (it.isErrorObject) {
                        Timber.d("... ... QPS state ERROR received")
                    } else if (!it.isErrorObject) {
                        view?.showQPSMenuItem(it)
                    }
                }, {
                    Timber.e(it)
                })
        }
    }

    private fun loadQPSStateUseCase(): LoadQPSStateUseCase? {
        // The cast assumes the constructor received the application context. Any other Context
        // throws ClassCastException here.
        val mobBankApplication = (context as BrsMobileApp)
        val proscardComponent = mobBankApplication.bankUserComponent
        // bankUserComponent can be null, for example when no user component exists, and then no
        // QPS use case is returned.
        if (proscardComponent != null) {
            return mobBankApplication.getQPSComponent(proscardComponent).loadQPSStateUseCase()
        }
        return null
    }

    fun reloadBankProductsAndQPSState() {
        // Clears the data manager's cached data before reloading. The forced QPS reload below
        // starts at once. After the card detail arrives, loadDetails calls doLoadQPSState(false),
        // and that call cancels the forced request if it is still running.
        bankProductsDataManager.invalidateData()
        loadCardDetail()
        reloadQPSState()
    }
}

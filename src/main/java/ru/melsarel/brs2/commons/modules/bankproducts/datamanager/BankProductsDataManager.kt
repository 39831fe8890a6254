/*
 * Serves every bank product read and change for the app: the product list, per-product details,
 * statements and PFM data, card limits, mail info, SMS service state, insurance and deposit
 * settings, plus the prepare/execute server operations. Most reads check BankProductsDao first and
 * fall back to BankProductsApi; server objects then get their calculated fields and are saved back
 * through the DAO. The product list, available card limits and info mail are built once in init as
 * shared RxJava 1 streams, and each getter also starts one background subscription, kept in a
 * field, that the clear methods stop. Card and credit detail streams are cached per idBlank in
 * maps locked on themselves, and SMS service state moves through a BehaviorSubject of DataEvent.
 * Server responses follow one rule: a successful response with a body yields the body, and
 * anything else fails the stream with an HttpException from handleError.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import android.content.Context
import android.content.Intent

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.realm.RealmObject

import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref

import retrofit2.HttpException
import retrofit2.Response

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.functions.isNullOrEmpty
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductConstants
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardFullData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentDocument
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.KeyIntPair
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LimitType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PFMFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PluralMeasure
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toCurrencyName
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toDomain
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.toDomain
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.domain.DataStateEvent
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditCancelRepaymentResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditEarlyRepaymentResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductUiHelper
import ru.melsarel.brs2.mobbank.utils.ColorsHelper

import rx.Completable
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Every collaborator comes in through the constructor. BankProductsOrderDataManager,
 * CurrentUserParamsStorage and CustomCurrencyNamesDataManager hold user-side data that each server
 * load of the product list applies or updates. checkHasLoadedPermissions decides whether stored
 * products are read at all. loadPermissionsList must succeed before a server list is saved.
 * loadStoredPermissionsList is joined to every list the shared stream emits.
 */
class BankProductsDataManager(
        private val context: Context,
        private var app: BaseApplication,
        private var bankProductsApi: BankProductsApi,
        private var bankProductsDao: BankProductsDao,
        private val sessionManager: SessionManager,
        private val appProperties: AppProperties,
        private val currentUserParamsStorage: CurrentUserParamsStorage,
        internal val storedDataInfoDao: StoredDataInfoDao,
        private val bankProductsOrderDataManager: BankProductsOrderDataManager,
        private val customCurrencyNamesDataManager: CustomCurrencyNamesDataManager,
        private val infoMessagesDataManager: InfoMessagesDataManager,
        private val installmentCountDataManager: InstallmentCountDataManager,
        private val bankProductsDataChangeInformer: BankProductsDataChangeInformer,
        private val analyticsHelper: AnalyticsHelper,
        private val loadPermissionsList: LoadPermissionsList,
        private val checkHasLoadedPermissions: CheckHasLoadedPermissions,

        internal val loadStoredPermissionsList: LoadStoredPermissionsList
) {

    private val installmentsLogger = LoggerFactory.installmentsLogger()
    internal val logger = LoggerFactory.bankProductsLogger()

    /**
     * Holds the latest SMS service state and replays it to each new subscriber. It starts as
     * UNKNOWN. syncSmsServiceData moves it to LOADING and then to LOADED or ERROR, and
     * invalidateSmsServiceInfo sets INVALIDATED. getSmsServiceData waits on it for the first event
     * that is not LOADING.
     */
    internal val smsServiceSubject: BehaviorSubject<DataEvent<SMSServiceInfo>> =
            BehaviorSubject.create(DataEvent(DataState.UNKNOWN, now()))

    /**
     * Shared product list stream, assigned in init. With replay(1).refCount() one DB-then-server
     * load runs while at least one subscriber is attached, and a subscriber that joins mid-load
     * gets the last list at once. Once every subscriber has left, the next subscription starts a
     * fresh load.
     */
    private val loadBankProductsQuery: Observable<BankProductsInfo>
    /**
     * Card detail streams cached per idBlank, so all callers of getCardObservable share one
     * DB/server load. Getters lock on the map itself. clear() and deleteCardDetails() empty it, so
     * the next call builds a new stream.
     */
    private val cardDetailObservablesMap = HashMap<String, Observable<Card>>()
    /**
     * The same per-idBlank cache for getCreditObservable, also locked on the map itself.
     */
    private val creditDetailObservablesMap = HashMap<String, Observable<Credit>>()
    /**
     * Shared available-limits stream that loadCardAvailableLimitsShared subscribes to.
     */
    private val loadCardAvailableLimitsQuery: Observable<List<CardAvailLimit>>
    /**
     * Shared mail info stream that loadInfoMailShared subscribes to.
     */
    private val loadInfoMailQuery: Observable<MailInfoResult>

    /**
     * Background subscriptions started by getBankProductsInfo, loadCardAvailableLimitsShared and
     * loadInfoMailShared. Each getter starts a new one only when the stored one is null or not
     * active, so repeated calls attach to the same load. The clear methods unsubscribe them, which
     * can drop the shared stream's connection when no other subscriber remains.
     */
    private var bankProductsInternalSubscription: Subscription? = null
    private var loadCardAvailableLimitsInternalSubscription: Subscription? = null
    private var loadInfoMailInternalSubscription: Subscription? = null


    /**
     * Builds the three shared streams once; the getters only subscribe to them. For the product
     * list, the DB single runs first and the server single only after it, so a subscriber normally
     * sees the stored list and then the fresh server list. The identity filter drops
     * BankProductInfo.NULL_LIST, which the DB load returns when data is expired or permissions are
     * missing; the server list is then the only emission. Each list that passes starts the
     * installment count load and is paired with the stored permissions list into one
     * BankProductsInfo.
     */
    init {
        // The login is read on each subscription, so a session that starts later loads with the
        // current login (an empty string if there is no session).
        loadBankProductsQuery = Single.fromCallable { sessionManager.session?.login ?: "" }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { logger.d("LOAD: Shared/SUBSCRIBE - ${currentThreadInfo()}") }
                .doOnUnsubscribe { logger.d("LOAD: Shared/UNSUBSCRIBE- ${currentThreadInfo()}") }
                .doOnSuccess { }
                .map { first ->
                    LoadBankProductsParams(first)
                }
                .flatMapObservable { params ->
                    doLoadBankProductsInfoFromDb(params.login)
                            .concatWith(doLoadBankProductsInfoFromServerAndSave(params.login))
                            .filter { it !== BankProductInfo.NULL_LIST }
                            .doOnNext { startLoadInstallmentOperationsCount(it) }
                            .flatMap { list -> loadStoredPermissionsList().map { BankProductsInfo(list, it) }.toObservable() }
                }
                .replay(1).refCount()

        // Available card limits: concat subscribes to the server single only after the DB single,
        // and takeFirst stops at the first list that is not CardAvailLimit.NULL_LIST, so a fresh
        // stored list means no request. publish().refCount() shares one load among callers
        // attached at the time but replays nothing; after it completes, the next subscription
        // loads again from the DB. If both lists are NULL_LIST, the stream completes without a
        // value.
        loadCardAvailableLimitsQuery = Single.concat(
                loadCardAvailableLimitsFromDb(),
                loadCardAvailableLimitsFromServerAndSave()
        )
                .takeFirst { it !== CardAvailLimit.NULL_LIST }
                .publish().refCount()

        // Info mail: the stored result is used unless it is MailInfoResult.Null, in which case the
        // server load runs. That load turns every failure into MailInfoResult.Error, which passes
        // the first() filter. So once the server is asked, the stream ends with a value rather
        // than a no-match error.
        loadInfoMailQuery = Single.concat(loadInfoMailFromDb(), loadInfoMailFromServerAndSave())
                .first { it !is MailInfoResult.Null }
                .publish().refCount()
    }

    /**
     * Drops all cached product data: stored products, the background product load, the card detail
     * cache, info messages, card available limits and info mail. Because the background
     * subscription is stopped, the next getBankProductsInfo starts a new one. invalidateData and
     * the success paths of blockCardExecute and applyCheckCreditVacations come through here.
     */
    fun clear() {
        logger.d("CLEAR Bankproducts")
        bankProductsDao.clear()
        bankProductsInternalSubscription?.unsubscribe()
        cardDetailObservablesMap.clear()
        infoMessagesDataManager.clear()
        clearCardAvailableLimits()
        clearInfoMail()
    }

    /**
     * Wraps clear() so it runs when the Completable is subscribed, on the subscriber's scheduler,
     * rather than when this method is called.
     */
    fun clearCompletable(): Completable {
        return Completable.fromCallable { clear() }
    }

    /**
     * Removes the stored limits and stops the background limits subscription, so the next
     * loadCardAvailableLimitsShared subscribes anew.
     */
    private fun clearCardAvailableLimits() {
        logger.d("clearCardAvailableLimits")
        bankProductsDao.deleteCardAvailableLimits()
        loadCardAvailableLimitsInternalSubscription?.unsubscribe()
    }

    /**
     * Does the same for info mail. executeMailInfoChange calls it after a successful change, so
     * the next loadInfoMailShared finds no stored mail info.
     */
    fun clearInfoMail() {
        logger.d("clearInfoMail")
        bankProductsDao.deleteInfoMail()
        loadInfoMailInternalSubscription?.unsubscribe()
    }


    /**
     * Returns one snapshot of the product list, filtered for the caller. The background
     * subscription starts when this method is called, not when the result is subscribed. So the
     * server refresh and its save go on even if the caller drops the returned Single.
     */
    fun getBankProductsInfo(
            filter: BankProductFilter? = null,
            visibleOnly: Boolean = true
    ): Single<BankProductsInfo> {
        logger.d("LOAD: getBankProducts")

        // isActive() on the stored subscription decides whether a load is already running; a null
        // subscription counts as not running.
        if (!(bankProductsInternalSubscription?.isActive() ?: false)) {
            bankProductsInternalSubscription = loadBankProductsQuery
                    .doOnSubscribe { logger.d("LOAD: Internal/SUBSCRIBE - ${currentThreadInfo()}") }
                    .doOnUnsubscribe { logger.d("LOAD: Internal/UNSUBSCRIBE - ${currentThreadInfo()}") }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                logger.d("LOAD: Internal/SUCCESS - ${currentThreadInfo()}")
                            },
                            {
                                logger.d("LOAD: Internal/ERROR - ${currentThreadInfo()}")
                            },
                            {
                                logger.d("LOAD: Internal/COMPLETED - ${currentThreadInfo()}")
                            }
                    )
        }

        // The first list from the shared stream is taken (the latest one, replayed to a caller that
        // joins after it came); the background subscription above keeps the server refresh running
        // after this caller is done.
        return loadBankProductsQuery.first().toSingle()
                .doOnSubscribe { logger.d("LOAD: getBankProducts: SUBSCRIBE - ${currentThreadInfo()}") }
                .doOnUnsubscribe { logger.d("LOAD: getBankProducts: UNSUBSCRIBE - ${currentThreadInfo()}") }
                .map { bankProductsInfo ->
                    val filtered = bankProductsInfo.bankProducts.filter { bankProduct ->
                        bankProduct.matches(filter) && (!visibleOnly || bankProduct.isHidden != true)
                    }
                    // A product stays when it matches the filter and, if visibleOnly is set, its
                    // isHidden is not true; a null isHidden counts as visible. For example, with
                    // visibleOnly = true, products with isHidden null, false and true keep the
                    // first two. copy carries the permissions list over unchanged.
                    bankProductsInfo.copy(bankProducts = filtered)
                }
    }

    fun getBankProductsInfo2(
            filter: BankProductFilter? = null,
            visibleOnly: Boolean = true
    ): io.reactivex.Single<BankProductsInfo> {
        // RxJava 2 form of getBankProductsInfo through RxJavaInterop. The background subscription
        // still starts at call time.
        return RxJavaInterop.toV2Single(getBankProductsInfo(filter, visibleOnly))
    }

    /**
     * An empty list means there are no installments. Otherwise the first installment product
     * either has its counter published as a success event or, when instTransCounter is null, gets
     * a count load started. A list without an installment product does nothing.
     */
    internal fun checkInstallmentCountIsLoaded(bankProducts: List<BankProductInfo>) {
        if (bankProducts.isEmpty()) {
            installmentsLogger.d("пустой список банк. продуктов, рассрочек нет")
            return
        }


        val installment = getInstallment(bankProducts)
        // Inside apply, idBlank refers to the installment's own idBlank.
        installment?.apply {
            val count = installment.instTransCounter
            if (count == null) {
                installmentsLogger.d("instTransCounter is null, start load")
                startLoadInstallmentOperationsCount(idBlank)
            } else {
                logger.d("... ... instTransCounter is $count")
                bankProductsDataChangeInformer.postInstallmentCounterEvent(
                        DataStateEvent.Success(count)
                )
            }

        }
    }

    /**
     * Setting the intent's package limits delivery of LOAD_COMPLETED to receivers inside this
     * app's package.
     */
    internal fun broadcastBankProductsLoadedEvent() {
        logger.d("... ... broadcastBankProductsLoadedEvent")
        val intent = Intent()
        intent.action = BankProductConstants.LOAD_COMPLETED
        intent.`package` = app.packageName
        app.sendBroadcast(intent)
    }

    /**
     * Returns the first product whose ist(INSTALLMENT) is true, so only one installment is handled
     * even if the list holds several; null when there is none.
     */
    private fun getInstallment(bankProducts: List<BankProductInfo>): BankProductInfo? {
        return bankProducts.firstOrNull { it.ist(BankProductType.INSTALLMENT) }
    }

    /**
     * Runs for every list the shared product stream emits, so with both a DB and a server list the
     * count load is started twice. A list without an installment, or an installment with a null
     * idBlank, starts nothing.
     */
    internal fun startLoadInstallmentOperationsCount(bankProducts: List<BankProductInfo>) {
        installmentsLogger.d("startLoadInstallmentOperationsCount (bankProducts)")
        val installment = getInstallment(bankProducts)
        val idBlank = installment?.idBlank
        if (idBlank == null) {
            installmentsLogger.d("NO installments")
        } else {
            installmentCountDataManager.startLoadInstallmentCount(idBlank)
        }
    }

    /**
     * Overload for an already known idBlank; a null idBlank returns without a load.
     */
    internal fun startLoadInstallmentOperationsCount(idBlank: String?) {
        installmentsLogger.d("startLoadInstallmentOperationsCount (idBlank)")
        idBlank ?: return
        installmentCountDataManager.startLoadInstallmentCount(idBlank)
    }

    //
    // загружаем данные с сервера
    //
    fun loadBankProductsFromServer(
            login: String,
            origin: String
    ): Single<BankProductsLoadResult> {

        // Fetches the list and prepares every product before anyone else sees it. Each product
        // gets the login and, as itemOrder, its index in the server's order. Products with a
        // dynamic icon color are sorted by type ordinal, then by itemOrder, and the running
        // counter picks each color. For example, if type A has a lower ordinal than type B, server
        // order B1, A1, A2 gives A1 counter 0, A2 counter 1 and B1 counter 2. The currency names
        // found are saved once at the end.
        return bankProductsApi.loadBankProducts(origin = origin)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result -> result.toDomain() }
                .doOnSuccess { loadFromServerResult ->
                    loadFromServerResult.bankProducts.forEachIndexed { index, product ->
                        product.setLogin(login)
                        // Server order is the starting order.
                        // doLoadBankProductsInfoFromServerAndSave later replaces it with a saved
                        // user order where one exists, after the colors are chosen, so colors
                        // follow server order.
                        product.setItemOrder(index)

                    }
                    //
                    // генерируем цвет на основе индекса
                    //
                    loadFromServerResult.bankProducts
                            .filter { it.hasDynamicBackgroundIconColor() }
                            .sortedWith(
                                    compareBy({ it.getBankProductType().ordinal },
                                            { it.getItemOrder() })
                            )
                            .forEachIndexed { counter, bankProduct ->
                                bankProduct.setBackgroundColor(BankProductUiHelper.getBackgroundIconColor(context, bankProduct, counter))
                            }

                    // Runs after the dynamic colors, so an installment always ends with
                    // installmentColor whatever the counter gave it.
                    loadFromServerResult.bankProducts
                            .filter { it.ist(BankProductType.INSTALLMENT) }
                            .forEach { it.setBackgroundColor(ColorsHelper.installmentColor) }

                    //
                    // собираем списки кастомных названий валют
                    //
                    loadFromServerResult.bankProducts.forEach { bankProduct ->
                        bankProduct.getCurrency().let { code ->
                            if (code != null) {
                                // Only products with a currency code add a name, built from the
                                // product's plural measure and that code.
                                val name = bankProduct.getPluralMeasure().toCurrencyName(code)
                                customCurrencyNamesDataManager.put(name)
                            }
                        }
                    }
                    // One save after all products have been added.
                    customCurrencyNamesDataManager.save()


                }

    }

    /**
     * Server half of the shared product stream, always with origin "internal". Products of UNKNOWN
     * type are dropped first. Then the permissions list must load, and the products get calculated
     * fields, saved order and hidden flags before they are stored. The DAO's save result is what
     * subscribers receive. A failure at any step fails the whole refresh, and the products are not
     * saved.
     */
    internal fun doLoadBankProductsInfoFromServerAndSave(login: String): Single<List<BankProductInfo>> {


        //
        // загружаем бизнес продукты с сервера
        // обновляем поле itemOrder используя сохраненные порядки бизнес продуктов
        //
        return loadBankProductsFromServer(login, "internal")
                .map { loadFromServerResult ->
                    val bankProducts = loadFromServerResult.bankProducts
                    // Example: 10 products with 2 of UNKNOWN type leave 8 here and log a count of
                    // 2.
                    val knownProducts = bankProducts.filter { bp -> bp.getBankProductType() != BankProductType.UNKNOWN }
                    val unknownProductsCount = bankProducts.size - knownProducts.size
                    if (unknownProductsCount > 0) {
                        logger.w("... WARNING ...")
                        logger.w("... unknown product type count: $unknownProductsCount")
                    }
                    loadFromServerResult.copy(bankProducts = knownProducts)
                }

                //
                // загружаем данные о разрешенных
                //
                .flatMap { checkPermissionsData(it) }

                .doOnSuccess { loadFromServerResult ->

                    val bankProducts = loadFromServerResult.bankProducts

                    // Calculated fields are filled before order and hidden flags are set. A
                    // product with no saved order keeps the server index set in
                    // loadBankProductsFromServer.
                    bankProducts.forEach { it.updateCalculatedFields() }

                    //
                    // восстанавливаем порядок на основе сохраненных данных
                    //
                    bankProducts.forEach { product ->
                        bankProductsOrderDataManager.getOrder(product.idBlank)?.let { order ->
                            product.setItemOrder(order)
                        }
                    }

                    //
                    // проставляем признак отображения isHidden
                    //
                    val userParams = currentUserParamsStorage.userParams
                    logger.d("... set isHiddenValue")
                    logger.d("... hidden list: ${userParams.hiddenBankProductIdList}")
                    for (bankProduct in bankProducts) {
                        // Every product gets its flag from the stored user params, so a product
                        // unhidden through setBankProductIsVisible shows again on the next load.
                        bankProduct.setHidden(userParams.isHidden(bankProduct.idBlank))
                    }

                }

                //
                // сохраняем результат в бд
                //
                .flatMap {
                    // Stores the prepared list; the list the DAO returns becomes this refresh's
                    // emission.
                    bankProductsDao.saveBankProductsLoadResult(it)
                }

    }


    /**
     * Loads (and so stores) the permissions list for the server's constraints map before the
     * products are saved; a failed load fails the refresh. The products pass on unchanged: the
     * permissions are read per product from the stored list (BankProductsInfo.permissionsList).
     */
    private fun checkPermissionsData(
            loadFromServerResult: BankProductsLoadResult
    ): Single<BankProductsLoadResult> {
        return loadPermissionsList.invoke(loadFromServerResult.constraintsHashMap)
                .flatMap {
                    val bankProducts = loadFromServerResult.bankProducts

                    Single.just(
                            loadFromServerResult.copy(bankProducts = bankProducts)
                    )
                }
                .doOnSubscribe { logger.d("... check has loaded permissions data") }
    }


    /**
     * Read side of the shared product stream. Expiry is checked when this method is called, which
     * happens on each subscription of the shared stream. The stored list is read only when
     * permissions were loaded too; a null from that check counts as not loaded. Both fallbacks
     * return BankProductInfo.NULL_LIST itself, which the shared stream removes by identity; a copy
     * or another empty list would not be removed.
     */
    internal fun doLoadBankProductsInfoFromDb(login: String): Single<List<BankProductInfo>> {
        val isExpired = bankProductsDao.isStoredDataExpired()

        logger.d("BANK PRODUCTS: doLoadBankProductsInfoFromDb, isExpired: $isExpired")
        return if (isExpired)
            Single.just(BankProductInfo.NULL_LIST)
        else {
            checkHasLoadedPermissions.invoke()
                    .flatMap { hasLoadedPermissions ->
                        if (hasLoadedPermissions == true) {
                            bankProductsDao.loadAll(login)
                        } else {
                            Single.just(BankProductInfo.NULL_LIST)
                        }
                    }
        }
    }


    /**
     * Asynchronous read of one stored product. getStoredBankProduct below reads it synchronously.
     */
    fun loadStoredBankProduct(idBlank
                              : String): Single<BankProduct> {
        return bankProductsDao.getByIdBlank(idBlank, BankProduct::class.java)
    }

    fun getStoredBankProduct(idBlank: String): BankProduct? {
        return bankProductsDao.getBankProduct(idBlank)
    }


    /**
     * The order is kept in two places: in the order manager, whose getOrder is applied on each
     * server load, and in the stored products through the DAO.
     */
    fun saveBankProductsOrder(order: Map<String, Int>) {
        bankProductsOrderDataManager.saveOrder(order)
        bankProductsDao.saveBankProductsOrder(order)
    }

    fun loadBankProductsTotalRemains(): Single<BankProductsTotalRemains> {
        return bankProductsDao.loadBankProductsTotalRemains()
    }


    fun setFavoriteCard(idBlank: String) {
        bankProductsDao.setFavoriteCard(idBlank)
    }


    /**
     * Visibility is also kept twice. The user params are saved right away and read by each server
     * load to set isHidden, and the stored product is updated too.
     */
    fun setBankProductIsVisible(id: String, isVisible: Boolean) {
        logger.d("... setBankProductIsVisible, id: $id, isVisible: $isVisible")
        val userParams = currentUserParamsStorage.userParams
        if (isVisible) userParams.showProduct(id)
        else userParams.hideProduct(id)
        currentUserParamsStorage.save()

        bankProductsDao.setBankProductIsVisible(id, isVisible)
    }

    /**
     * Nothing runs until subscription. Then each id goes through setBankProductIsVisible, which
     * saves the user params once per id, and the order is saved last.
     */
    fun saveVisibilityAndOrder(
            idList: List<String>,
            isVisible: Boolean,
            order: Map<String, Int>
    ): Completable {
        return Completable
                .fromCallable {
                    logger.d("saveVisibilityAndOrder")
                    idList.forEach { setBankProductIsVisible(it, isVisible) }
                    saveBankProductsOrder(order)
                }
    }

    /**
     * Whether the object is stored is checked when this method is called, not on subscription. A
     * stored object is read from the DAO; otherwise it is loaded from the server and saved. For a
     * class getLoadApi does not map, and that is not stored, this call throws a RuntimeException.
     */
    fun
            <T : RealmObject> getIdBlankObject(
            idBlank: String,
            clazz: Class<T>
    ): Single<T> {
        return if (bankProductsDao.exists(idBlank, clazz))
            bankProductsDao.getByIdBlank(idBlank, clazz)
        else loadDetailFromServerAndSave(idBlank, clazz)
    }

    /**
     * Removes the stored object of that class for idBlank.
     */
    fun
            <T : RealmObject> deleteIdBlankObject(
            idBlank: String,
            clazz: Class<T>
    ) {
        bankProductsDao.delete(idBlank, clazz)
    }


    /**
     * Returns the cached stream for idBlank, creating and caching it on first use. The lock on the
     * map keeps two threads from creating two streams for one card.
     */
    fun getCardObservable(idBlank: String): Observable<Card> {
        logger.d("... getCardObservable, id: $idBlank")
        return synchronized(cardDetailObservablesMap) {
            var cardObservable: Observable<Card>? = cardDetailObservablesMap.get(idBlank)
            if (cardObservable == null) {
                logger.d("... ... create new observable")
                cardObservable = createCardDetailObservable(idBlank)
                cardDetailObservablesMap.put(idBlank, cardObservable)
            } else {
                logger.d("... ... is in map, return existing")
            }

            cardObservable
        }
    }

    /**
     * The stored card is taken when cardDataLoaded is true or its dateUpd differs from today's
     * date formatted with DateUtils.rfc2445. Otherwise the server copy is loaded, saved and tested
     * the same way. For instance, a stored card with cardDataLoaded null and dateUpd equal to
     * today's formatted date is passed over. If neither copy passes, the stream completes with no
     * card. replay().refCount() lets all subscribers of the cached stream share one load.
     */
    private fun createCardDetailObservable(idBlank
                                           : String): Observable<Card> {
        logger.d("... createCardDetailObservable, id: $idBlank")
        return Single.concat(
                bankProductsDao.getByIdBlank(idBlank, Card::class.java),
                loadDetailFromServerAndSave(idBlank, Card::class.java)
        )
                .takeFirst {
                    (it.cardDataLoaded ?: false)
                            || DateUtils.rfc2445.format(Date()) != it.dateUpd
                }
                .doOnSubscribe {
                    logger.d("... ... SUBSCRIBE to createCardDetailObservable")
                }
                .doOnUnsubscribe {
                    logger.d("... ... UNSUBSCRIBE from createCardDetailObservable")
                }
                .replay()
                .refCount()
    }

    /**
     * The cache is emptied under its lock before the stored details are deleted, so later
     * getCardObservable calls build new streams instead of replaying old cards. Everything runs on
     * subscription.
     */
    fun deleteCardDetails(): Completable {
        return Completable.fromCallable {
            synchronized(cardDetailObservablesMap) {
                cardDetailObservablesMap.clear()
            }
            bankProductsDao.deleteCardDetails()
        }
    }


    /**
     * Uses the same DB-then-server rule as the card stream, with accountDataLoaded, but nothing is
     * cached. Each call builds a new stream, and replay only shares a load among subscribers of
     * the returned instance.
     */
    fun getAccountDetail(idBlank: String): Observable<Account> {
        return Single.concat(
                bankProductsDao.getByIdBlank(idBlank, Account::class.java),
                loadDetailFromServerAndSave(idBlank, Account::class.java)
        )
                .takeFirst {
                    (it.accountDataLoaded ?: false)
                            || DateUtils.rfc2445.format(Date()) != it.dateUpd
                }
                .replay().refCount()
    }

    /**
     * Same caching as getCardObservable, for credits.
     */
    fun getCreditObservable(idBlank: String): Observable<Credit> {
        logger.d("... getCreditObservable, id: $idBlank")
        return synchronized(creditDetailObservablesMap) {
            var creditObservable: Observable<Credit>? = creditDetailObservablesMap.get(idBlank)
            if (creditObservable == null) {
                logger.d("... ... create new observable")
                creditObservable = createCreditDetailObservable(idBlank)
                creditDetailObservablesMap.put(idBlank, creditObservable)
            } else {
                logger.d("... ... is in map, return existing")
            }

            creditObservable
        }
    }




    /**
     * Errors are logged with Timber and still reach the subscriber.
     */
    fun creditEarlyRepaymentCancelPrepare(
            idBlank: String,
    ): Single<CreditCancelRepaymentResult> {

        // A response body means the prepare step succeeded (the body is the prepare result).
        // Otherwise the response ends the stream as an HttpException.
        return bankProductsApi.creditEarlyRepaymentCancelPrepare(idBlank)
                .map { response ->
                    val model = response.body()
                    model ?: handleError(response)

                }
                .doOnError { Timber.e(it) }
    }


    /**
     * Second step of the cancel: sends the prepared transactionId with otpCode under the
     * body-or-HttpException rule.
     */
    fun creditEarlyRepaymentCancelExecute(
            executeOperationParams: ExecuteOperationParams
    ): Single<BankOperationDTO> {
        return bankProductsApi.creditEarlyRepaymentCancelExecute(
                executeOperationParams.transactionId,
                executeOperationParams.otpCode
        )
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError<BankOperationDTO>(response)
                    } else {
                        handleError(response)
                    }
                }
    }


    /**
     * The form comes without a Response wrapper, so failures surface in two ways. A document whose
     * errorText fails isNullOrEmpty() becomes TheResult.Error, with that text in an
     * IllegalStateException. Request errors are logged and also returned as TheResult.Error, so
     * the Single itself never fails.
     */
    fun getCreditEarlyRepaymentForm(idBlank: String): Single<TheResult<CreditEarlyRepaymentDocument>> {
        return bankProductsApi.creditEarlyRepaymentForm(idBlank)
                .map { handleCreditEarlyRepaymentResponse(it) }
                .doOnError {
                    Timber.e(it)
                }
                .onErrorReturn {
                    TheResult.Error(it)
                }
    }



    private fun handleCreditEarlyRepaymentResponse(document: CreditEarlyRepaymentDocument): TheResult<CreditEarlyRepaymentDocument> {
        return if (document.errorText.isNullOrEmpty()) {
            TheResult.Success(document)
        } else {
            TheResult.Error(IllegalStateException(document.errorText))
        }
    }

    /**
     * Same success and error path as the cancel prepare step.
     */
    fun creditEarlyRepaymentPrepare(
            idBlank: String,
            repaymentDate: String,
            repaymentAmount: String
    ): Single<CreditEarlyRepaymentResult> {
        return bankProductsApi.creditEarlyRepaymentPrepare(idBlank, repaymentDate, repaymentAmount)
                .map { response ->
                    val model = response.body()
                    model ?: handleError(response)

                }
                .doOnError {
                    Timber.e(it)
                }
    }


    fun creditEarlyRepaymentExecute(
            executeOperationParams: ExecuteOperationParams
    ): Single<BankOperationDTO> {
        return bankProductsApi.creditEarlyRepaymentExecute(
                executeOperationParams.transactionId,
                executeOperationParams.otpCode)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError<BankOperationDTO>(response)
                    } else {
                        handleError(response)
                    }
                }
    }



    /**
     * Same result shape as getCreditEarlyRepaymentForm: errorText decides between Success and
     * Error, and request errors become TheResult.Error, so the Single never fails.
     */
    fun getCreditEarlyRepaymentCalcAmount(
            idBlank: String,
            repaymentDate: String,
            amount: Long
    ): Single<TheResult<KeyIntPair>> {
        return bankProductsApi.creditEarlyRepaymentCalcAmount(idBlank, repaymentDate, amount)
                .map { handleCreditEarlyRepaymentCalcAmountResponse(it) }
                .doOnError {
                    Timber.e(it)
                }
                .onErrorReturn {
                    TheResult.Error(it)
                }
    }

    private fun handleCreditEarlyRepaymentCalcAmountResponse(response: KeyIntPair): TheResult<KeyIntPair> {
        return if (response.errorText.isNullOrEmpty()) {
            TheResult.Success(response)
        } else {
            TheResult.Error(IllegalStateException(response.errorText))
        }
    }

    /**
     * Unlike cards, the stored credit is used only when creditDataLoaded is true and
     * paymentsSchedule passes the non-empty check; there is no date test. A stored credit without
     * a schedule therefore goes on to a server load, and a server credit that also lacks one
     * leaves the stream empty.
     */
    private fun createCreditDetailObservable(idBlank
                                             : String): Observable<Credit> {
        logger.d("... createCreditDetailObservable, id: $idBlank")
        return Single.concat(
                bankProductsDao.getByIdBlank(idBlank, Credit::class.java),
                loadDetailFromServerAndSave(idBlank, Credit::class.java)
        )
                .takeFirst {
                    (it.creditDataLoaded ?: false)
                            && !it.paymentsSchedule.isNullOrEmpty()
                }
                .doOnSubscribe {
                    logger.d("... ... SUBSCRIBE to createCreditDetailObservable")
                }
                .doOnUnsubscribe {
                    logger.d("... ... UNSUBSCRIBE from createCreditDetailObservable")
                }
                .replay()
                .refCount()
    }

    fun saveBankProduct(bankProduct: BankProduct): Single<BankProduct> {
        return bankProductsDao.save(bankProduct)
    }

    /**
     * Alias for clear(). Operation success paths call it to drop all cached product data after a
     * change.
     */
    fun invalidateData() {
        clear()
    }

    fun isStoredDataExpired(): Boolean {
        return bankProductsDao.isStoredDataExpired()
    }


    /**
     * Loads the detail from the server, fills in the fields that depend on the type for accounts, deposits,
     * cards and credits, and saves it. Other types are saved as they came.
     */
    private fun <
            T : RealmObject> loadDetailFromServerAndSave(
            idBlank: String,
            clazz: Class<T>
    ): Single<T> {

        return getLoadApi<T>(idBlank, clazz)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError<T>(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result ->
                    if (result is Account) {
                        result.updateAccountData(idBlank)
                    } else if (result is Card) {
                        result.updateCardData(idBlank)
                    } else if (result is Credit) {
                        result.updateCreditData(idBlank)
                    } else if (result is Deposit) {
                        result.updateDepositData(idBlank)
                    }
                    result
                }
                .flatMap { bankProductsDao.save(it) }


    }

    /**
     * A failed response, or a successful one without a body, ends the stream with the same
     * HttpException Retrofit raises for a failed call.
     */
    private fun <T> handleError(response: Response<*>): T = throw HttpException(response)

    /**
     * Chooses the endpoint by exact class. Any other class throws a RuntimeException while the
     * request is being built, so callers get a thrown exception instead of a failed Single.
     */
    @Suppress("UNCHECKED_CAST")
    private fun
            <T> getLoadApi(
            idBlank: String,
            clazz: Class<T>
    ): Single<Response<T>> {
        return when (clazz) {
            Account::class.java -> bankProductsApi.loadAccountDetail(idBlank) as Single<Response<T>>
            Card::class.java -> bankProductsApi.loadCardDetail(idBlank) as Single<Response<T>>
            Credit::class.java -> bankProductsApi.loadCreditDetail(idBlank) as Single<Response<T>>
            Deposit::class.java -> bankProductsApi.loadDepositDetail(idBlank) as Single<Response<T>>
            AccountCredentials::class.java -> bankProductsApi.loadAccountCredentials(idBlank) as Single<Response<T>>
            RSCashbackBonus::class.java -> bankProductsApi.loadRsCashbackBonusDetail(idBlank) as Single<Response<T>>
            else -> throw RuntimeException("Неизвестный тип объекта")
        }
    }

    /**
     * Same stored-or-load rule as getIdBlankObject for AccountCredentials, with the existence
     * check at call time.
     */
    fun getCredentials(
            idBlank: String,
    ): Single<AccountCredentials> {
        return if (bankProductsDao.exists(idBlank, AccountCredentials::class.java))
            bankProductsDao.getByIdBlank(idBlank, AccountCredentials::class.java)
        else loadDetailFromServerAndSave(
                idBlank,
                AccountCredentials::class.java
        )
    }

    fun clearTransactionLog(idBlank: String) {
        bankProductsDao.clearTransactionLog(idBlank)
    }

    /**
     * The date arrives in DateUtils.pfmDateFormat and is sent in yyyymmdd form; the conversion
     * runs when this method is called. Null items give an empty list, and each item gets the
     * product's idBlank. Nothing is stored.
     */
    fun getPfmLogForChart(
            idBlank: String,
            date: String,
            offset: String?
    )
            : Single<List<BankProductTransactionItem>> {

        val dateFromConverted = DateUtils.yyyymmddDateFormatter.format(DateUtils.pfmDateFormat.parse(date))

        return bankProductsApi
                .loadPfmStatementListUnlimited(idBlank, offset, date = dateFromConverted)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result -> result.items ?: arrayListOf() }
                .map { bankProductTransactionItemArrayList ->
                    bankProductTransactionItemArrayList.map { tr ->
                        tr.setIdBlank(idBlank)
                        tr
                    }
                }

    }

    /**
     * Loads the statement items between two dates as one TransactionList and applies updateFields
     * with the product id and currency. No paging flag is returned.
     */
    fun loadPfmTransactionLogForDates(
            idBlank: String,
            dateFrom: Date,
            dateTo: Date,
            currency: String?
    )
            : Single<TransactionList> {
        logger.d("*** loadPfmTransactionLogForDates ($idBlank) $dateFrom - $dateTo")

        val dateFromStr = DateUtils.yyyymmddDateFormatter.format(dateFrom)
        val dateToStr = DateUtils.yyyymmddDateFormatter.format(dateTo)

        return bankProductsApi
                .loadPfmStatementListForDates(
                        idBlank,
                        dateFromStr,
                        dateToStr
                )
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result -> TransactionList.fromServer(idBlank, result).apply { updateFields(idBlank, currency) } }
    }

    /**
     * Passes dateFrom, dateTo, filters and offset through, but never historyDepth, then applies
     * updateFields to the list with the currency.
     */
    fun loadTransactionLog(
            idBlank: String,
            dateFrom: Date? = null,
            dateTo: Date? = null,
            filters: String? = null,
            offset: String? = null,
            currency: String? = null
    )
            : Single<Pair<TransactionList, Boolean>> {
        logger.d("*** loadTransactionLog $idBlank")

        return loadPfmStatementListFromServer(idBlank, offset, dateFrom, dateTo, filters = filters)
                .doOnSuccess { it.first.updateFields(idBlank, currency) }
    }


    /**
     * Picks one of three requests. With dateFrom, it loads the unlimited list between dateFrom and
     * dateTo, and dateTo may be null. Without dateFrom but with historyDepth, it loads the
     * unlimited list from that date. Otherwise it loads the paged list from offset. hasMoreItems
     * is true when the page holds at least TransactionList.BANK_PRODUCTS_OPERATIONS_PAGE_SIZE
     * items.
     */
    private fun loadPfmStatementListFromServer(
            idBlank: String,
            offset: String? = null,
            dateFrom: Date? = null,
            dateTo: Date? = null,
            historyDepth: Date? = null,
            filters: String? = null
    ): Single<Pair<TransactionList, Boolean>> {
        logger.d("*** loadPfmStatementListFromServer $idBlank")
        val dateFromString = dateFrom?.let { DateUtils.yyyymmddDateFormatter.format(it) }
        val dateToString = dateTo?.let { DateUtils.yyyymmddDateFormatter.format(it) }

        val call = if (dateFromString != null) bankProductsApi.loadPfmStatementListUnlimited(
                idBlank,
                offset,
                startDate = dateFromString,
                endDate = dateToString
        ) else {
            if (historyDepth != null) bankProductsApi.loadPfmStatementListUnlimited(
                    idBlank,
                    offset,
                    date = DateUtils.yyyymmddDateFormatter.format(historyDepth)
            )
            else bankProductsApi.loadPfmStatementList(idBlank, offset)
        }

        // Captured by the lambdas below: it is set in the first map and read in flatMap of the
        // same run.
        var hasMoreItems = false

        return call
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result ->
                    val list = TransactionList.fromServer(idBlank, result)
                    // Example: with a page size of N, N items give true and N - 1 give false.
                    hasMoreItems = list.items.orEmpty().size >= TransactionList.BANK_PRODUCTS_OPERATIONS_PAGE_SIZE
                    list
                }
                .flatMap { Single.just(Pair(it, hasMoreItems)) }

    }

    /**
     * Loads the next page from a numeric start index and applies updateFields. hasMoreItems starts
     * true and turns false only for a short page, the same outcome as the first-page rule.
     */
    fun loadMorePfmLogFromServer(
            idBlank: String,
            offset: Int,
            currency: String
    ): Single<Pair<TransactionList, Boolean>> {
        logger.d("*** getMoreLog $idBlank")

        var hasMoreItems = true

        return bankProductsApi.loadPfmStatementList(idBlank, startIndex = offset)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess { list ->
                    list.updateFields(idBlank, currency)
                    if (list.items.orEmpty().size < TransactionList.BANK_PRODUCTS_OPERATIONS_PAGE_SIZE) hasMoreItems = false
                }
                .flatMap { Single.just(Pair(it, hasMoreItems)) }
    }

    /**
     * Builds one row per distinct non-null currency: positive totalAmount values add to totalDebet
     * and negative ones to totalCredit. Items with a null currency are left out. Every item with a
     * currency must have a totalAmount, since the sums use !!. Example: RUB items +100, -30 and
     * +50 give RUB(150, -30). An item of 0 adds to neither sum, and a currency whose items are all
     * 0 still gets a (0, 0) row. Empty input returns an empty list.
     */
    fun countTotalStatementFigures(data: List<BankProductTransactionItem>): ArrayList<StatementInfo> {
        val result = ArrayList<StatementInfo>()
        if (data.isEmpty()) return result
        val currencies = data.mapNotNull { it.currency }.distinct()
        currencies.forEach { currency ->
            val listPerCurrency = data.filter { it.currency == currency }
            val totalDebet = listPerCurrency.filter { it.totalAmount!! > 0 }.sumOf { it.totalAmount!! }
            val totalCredit = listPerCurrency.filter { it.totalAmount!! < 0 }.sumOf { it.totalAmount!! }
            result.add(
                    StatementInfo(currency, totalDebet, totalCredit)
            )
        }


        //отдельно считаем бонусы, группируем в одну итоговую строку
        //дополнительно не показываем Bebit C Ret если там 0
        val listPerCurrency = data.filter { (it.bonusAmount ?: 0L) != 0L }
        // Bonuses get one extra row labeled BNS across all currencies, built from items with a
        // non-zero bonusAmount; a null bonusAmount counts as 0. Example: bonuses +10 and -4 add
        // BNS(10, -4). When no item has a non-zero bonus, there is no BNS row.
        if (listPerCurrency.isNotEmpty()) {
            val totalDebet = listPerCurrency.filter { it.bonusAmount!! > 0 }.sumOf { it.bonusAmount!! }
            val totalCredit = listPerCurrency.filter { it.bonusAmount!! < 0 }.sumOf { it.bonusAmount!! }
            if (totalDebet != 0L || totalCredit != 0L) {
                result.add(
                        StatementInfo(currency = "BNS", totalDebet, totalCredit)
                )
            }
        }

        return result
    }

    /**
     * Bonus-only totals. Empty input gives an empty list; otherwise the result is exactly one BNS
     * row, which is (0, 0) when no item has a non-zero bonus.
     */
    fun countTotalBonusStatementFigures(data: List<BankProductTransactionItem>): ArrayList<StatementInfo> {
        val result = ArrayList<StatementInfo>()
        if (data.isEmpty()) return result

        //отдельно считаем бонусы, группируем в одну итоговую строку
        val listPerCurrency = data.filter { it.bonusAmount!=null && it.bonusAmount!! !=0L }
        if (listPerCurrency.isNotEmpty()) {
            val totalDebet = listPerCurrency.filter { it.bonusAmount!! > 0 }.sumOf { it.bonusAmount!! }
            val totalCredit = listPerCurrency.filter { it.bonusAmount!! < 0 }.sumOf { it.bonusAmount!! }
            result.add(
                    StatementInfo(currency = "BNS", totalDebet, totalCredit)
            )
        } else {
            //если транзакций нет, все равно показываем
            result.add(
                    StatementInfo(currency = "BNS", 0L, 0L)
            )
        }

        return result
    }

    fun getStatementList(idBlank: String, fromDate: Date? = null, toDate: Date? = null, filters: String?=null): Single<TransactionList> {
        logger.d("*** getStatementList $idBlank")
        return loadStatementList(
                idBlank,
                filters,
                fromDate,
                toDate
        )
    }

    /**
     * Dates are printed with the Joda server formatter from their millisecond values and omitted
     * when null. Every item gets updateCalculatedFields. When offset is present (isNullOrEmpty()
     * false), each item is also marked isNew = false.
     */
    private fun loadStatementList(idBlank: String, offset: String?, dateFrom: Date?, dateTo: Date?): Single<TransactionList> {
        val dateFromString = if (dateFrom != null) DateUtils.serverDateJodaFormatter.print(dateFrom.time) else null
        val dateToString = if (dateTo != null) DateUtils.serverDateJodaFormatter.print(dateTo.time) else null

        return bankProductsApi
                .loadStatementList(idBlank, dateFromString, dateToString)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result ->
                    val data = TransactionList.fromServer(idBlank, result)
                    if (offset.isNullOrEmpty()) {
                        data.items?.forEach { it.updateCalculatedFields() }
                    } else {
                        data.items?.forEach {
                            it.updateCalculatedFields()
                            it.isNew = false
                        }
                    }
                    data
                }


    }

    /**
     * Fetches one operation's detail. Every item gets idBlank, but only the first is used.
     * Whatever bankProductsDao.updateStatementDetails returns for that item is emitted.
     */
    fun loadStatementDetails(idBlank: String, transactionId: String, currency: String, dateTo: Date?): Single<BankProductTransactionItem> {
        val dateToString: String? = if (dateTo != null) DateUtils.serverDateJodaFormatter.print(dateTo.time) else null
        return bankProductsApi
                .loadPfmStatementDetail(idBlank, transactionId, dateToString, true)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .flatMap {
                    val transactionList = it.items
                    // An empty or missing list fails here with IllegalStateException, so the later
                    // first() always has an element.
                    if (transactionList.isNullOrEmpty()) Single.error(IllegalStateException("Нет данных об операции"))
                    else Single.just<List<BankProductTransactionItem>>(transactionList)
                }
                .doOnSuccess { transactionList ->
                    transactionList.forEach { it.setIdBlank(idBlank) }
                }
                .map { transactionList ->
                    val item = transactionList.first()
                    // isNullOrBlank is the standard check, so a currency of only spaces also takes
                    // the caller's value.
                    if (item.currency.isNullOrBlank()) item.currency = currency
                    bankProductsDao.updateStatementDetails(item)
                }

    }

    /**
     * Chooses the request from the filter. With no filter map (null or empty) and no start date,
     * it loads the unfiltered list for historyDepth. Any start date loads the unlimited filtered
     * list between the dates, with filterMap possibly null. Otherwise it loads the filtered list
     * for historyDepth. Example: a non-empty filter map with no start date takes the last branch.
     * hasMoreItems turns false for a page shorter than BANK_PRODUCTS_OPERATIONS_PAGE_SIZE.
     */
    fun loadPfmStatementListWithFilter(
            idBlank: String,
            offset: String? = null,
            filter: PFMFilter? = null,
            historyDepth: Int = 0): Single<Pair<TransactionList, Boolean>> {

        logger.d("*** loadPfmStatementListWithFilter $idBlank")
        var hasMoreItems = true

        val dateFrom = filter?.dates?.startDate?.let { DateUtils.yyyymmddDateFormatter.format(it) }
        val dateTo = filter?.dates?.endDate?.let { DateUtils.yyyymmddDateFormatter.format(it) }
        val filterMap = filter?.getAsMap()

        return when {
            filterMap.isNullOrEmpty() && dateFrom == null -> {
                bankProductsApi.loadPfmStatementListNoFilter(idBlank, historyDepth)
            }
            dateFrom != null -> {
                bankProductsApi.loadPfmStatementListWithFilterUnlimited(
                        idBlank,
                        dateFrom,
                        dateTo,
                        filterMap
                )
            }
            else -> {
                // This branch is reached only with dateFrom null and filterMap passing the
                // non-empty check, which the !! relies on.
                bankProductsApi.loadPfmStatementListWithFilter(idBlank, filterMap!!, historyDepth)
            }
        }
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result ->
                    val list = TransactionList.fromServer(idBlank, result)
                    if (list.items.orEmpty().size < TransactionList.BANK_PRODUCTS_OPERATIONS_PAGE_SIZE) hasMoreItems = false
                    list
                }
                .flatMap { list -> Single.just(Pair(list, hasMoreItems)) }

    }

    /**
     * Chooses its request by the same three cases as loadPfmStatementListWithFilter and applies
     * the same short-page rule to hasMoreItems.
     */
    fun loadMorePfmStatementWithFilter(
            idBlank: String,
            offset: String? = null,
            filter: PFMFilter? = null,
            historyDepth: Int = 0
    )
            : Single<Pair<TransactionList, Boolean>> {

        logger.d("*** loadMorePfmStatementWithFilter $idBlank")

        var hasMoreItems = true

        val dateFrom = filter?.dates?.startDate?.let { DateUtils.yyyymmddDateFormatter.format(it) }
        val dateTo = filter?.dates?.endDate?.let { DateUtils.yyyymmddDateFormatter.format(it) }
        val filterMap = filter?.getAsMap()

        return when {
            filterMap.isNullOrEmpty() && dateFrom == null -> {
                bankProductsApi.loadPfmStatementListNoFilter(idBlank, historyDepth)
            }
            dateFrom != null -> {
                bankProductsApi.loadPfmStatementListWithFilterUnlimited(
                        idBlank,
                        dateFrom,
                        dateTo,
                        filterMap
                )
            }
            else -> {
                bankProductsApi.loadPfmStatementListWithFilter(idBlank, filterMap!!, historyDepth)
            }
        }
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { result ->
                    val list = TransactionList.fromServer(idBlank, result)
                    if (list.items.orEmpty().size < TransactionList.BANK_PRODUCTS_OPERATIONS_PAGE_SIZE) hasMoreItems = false
                    list
                }
                .flatMap { list -> Single.just(Pair(list, hasMoreItems)) }
    }


    /**
     * Checks expiry against MerchantCategory.EXPIRATION_PERIOD_MIN and the load moment recorded in
     * storedDataInfoDao.
     */
    private fun isMCCListExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(MerchantCategory::class.java, MerchantCategory.EXPIRATION_PERIOD_MIN)
    }

    /**
     * Expiry and the stored count are read when this method is called, not on subscription. An
     * expired list or an empty table selects the download; any other case reads the stored
     * categories.
     */
    fun getMccList(): Single<List<MerchantCategory>> {

        val isExpired = isMCCListExpired()
        val storedCount = bankProductsDao.count(MerchantCategory::class.java)

        // The download deletes all stored categories as soon as it is subscribed, before the
        // response arrives. If the request then fails, the table stays empty, so the next call
        // sees a count of 0 and downloads again. Each category gets an upper-case copy of its name
        // (a null name stays null). The load moment is recorded before saving, and the saved items
        // are emitted.
        val downloadAndSaveObservable = bankProductsApi
                .loadMerchantCategoryList()
                .doOnSubscribe { bankProductsDao.deleteAll(MerchantCategory::class.java) }
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .flatMap { result ->
                    Single.just(result.items.orEmpty())
                }
                .map { mccList ->
                    mccList.forEach {
                        it.upperName = it.name?.toUpperCase()
                    }
                    storedDataInfoDao.saveLoadMoment(MerchantCategory::class.java)
                    mccList
                }
                .flatMap {
                    bankProductsDao.saveItems(it)
                }

        val loadFromDbSingle = bankProductsDao.loadAll(MerchantCategory::class.java)
        return if (isExpired || storedCount == 0L) downloadAndSaveObservable else loadFromDbSingle
    }

    /**
     * Null ids and a null category code are sent as empty strings. On success, increaseRateUs is
     * called with the user params storage.
     */
    fun changeMerchantCategory(idBlank: String?, transactionId: String?, category: MerchantCategory): Single<BankOperation> {
        return bankProductsApi.changeMerchantCategory(idBlank ?: "", transactionId ?: "", category.code ?: "")
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }

    /**
     * Blocks the calling thread until the save finishes, through await on the Completable. A
     * transactionId with no stored statement changes nothing.
     */
    fun saveStatementCategoryChanged(transactionId: String?, category: MerchantCategory) {
        bankProductsDao.loadStatement(transactionId)?.let {
            it.merchantCategory = category.name
            it.merchantCategoriesCode = category.code
            bankProductsDao.save(it).toCompletable().await()
        }
    }


    fun blockCardPrepare(cardHash
                         : String): Single<BankOperation> {
        return bankProductsApi.blockCardPrepare(cardHash)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    /**
     * On success, product data is cleared through invalidateData before increaseRateUs runs, so
     * the next getBankProductsInfo starts a new background subscription.
     */
    fun blockCardExecute(executeOperationParams
                         : ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi.blockCardExecute(executeOperationParams.aPinHash, executeOperationParams.otpCode, executeOperationParams.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess { bankOperation ->
                    invalidateData()
                }

                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }

    }


    /**
     * Same start-once background pattern as getBankProductsInfo. The returned Single needs exactly
     * one list from the shared stream. It fails when both the stored and the server list are
     * CardAvailLimit.NULL_LIST and the stream completes empty.
     */
    fun loadCardAvailableLimitsShared(): Single<List<CardAvailLimit>> {
        if (!(loadCardAvailableLimitsInternalSubscription?.isActive() ?: false)) {
            loadCardAvailableLimitsInternalSubscription = loadCardAvailableLimitsQuery
                    .doOnSubscribe { logger.d("... cardAvailableLimits internal SUBSCRIBE") }
                    .doOnUnsubscribe { logger.d("... cardAvailableLimits internal UNSUBSCRIBE") }
                    .subscribe(
                            { logger.d("... cardAvailableLimits internal SUCCESS") },
                            { logger.d("... cardAvailableLimits internal ERROR") }
                    )
        }

        return loadCardAvailableLimitsQuery.toSingle()
    }

    /**
     * The log treats CardAvailLimit.NULL_LIST itself as expired, and the shared stream skips it by
     * identity.
     */
    private fun loadCardAvailableLimitsFromDb(): Single<List<CardAvailLimit>> {
        return bankProductsDao.loadCardAvailableLimits()
                .doOnSubscribe { logger.d("... ... loadCardAvailableLimitsShared from DB") }
                .doOnSuccess { logger.d("... ... loadCardAvailableLimitsShared from DB, isExpired: ${it === CardAvailLimit.NULL_LIST}") }
    }


    /**
     * Unlike most requests here, isSuccessful is not checked. A failed call still has no body in
     * Retrofit, so it also ends in HttpException. A null items list is saved as an empty list.
     */
    private fun loadCardAvailableLimitsFromServerAndSave(): Single<List<CardAvailLimit>> {
        return bankProductsApi.loadCardAvailableLimitList()
                .map { response ->
                    val body = response.body() ?: handleError(response)
                    body.items
                }

                // CardAvailLimit has no calculated fields, so the items are saved as they came.
                .flatMap { cardAvailLimits ->
                    bankProductsDao.saveCardAvailableLimits(cardAvailLimits.orEmpty())
                }
                .doOnSubscribe { logger.d("... ... loadCardAvailableLimitsShared from SERVER") }
    }

    fun prepareCardLimitIncrease(cardHash: String, amount: Long): Single<CardLimitIncrease> {
        return bankProductsApi.prepareCardLimit(cardHash, amount)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    /**
     * Execute step of the limit increase with aPinHash, otpCode and transactionId; success calls
     * increaseRateUs.
     */
    fun executeCardLimitIncrease(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi.executeCardLimit(executeOperationParams.aPinHash, executeOperationParams.otpCode, executeOperationParams.transactionId)
                .map { limitChangeResult ->
                    if (limitChangeResult.isSuccessful) {
                        limitChangeResult.body() ?: handleError<BankOperation>(limitChangeResult)
                    } else {
                        handleError(limitChangeResult)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }

    }

    /**
     * Cancels a prepared increase by its transactionId under the body-or-HttpException rule.
     */
    fun cancelCardLimitIncrease(transactionId
                                : String): Single<ServerResult> {
        return bankProductsApi.cancelCardLimit(transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    /**
     * Stored limits are used when the DAO reports them loaded; updateTypes() is run on them and
     * the same object is emitted. Otherwise the limits come from the server.
     */
    fun getCardLimits(
            idBlank: String
    )
            : Single<CardOperationsLimit> {
        return if (bankProductsDao.isLimitsDataLoaded(idBlank))
            bankProductsDao.getByIdBlank(idBlank, CardOperationsLimit::class.java)
                    .map { limits -> limits.updateTypes().let { limits } }
        else loadCardLimits(idBlank)
    }

    /**
     * Each of the eight limit fields takes the first server item of its LimitType. A missing type
     * stays null, duplicates after the first are ignored, and a null items list leaves all eight
     * null. Example: items daily spending 1000, then daily spending 500, keep 1000. The assembled
     * object is saved for idBlank, and what saveLimitsData returns is emitted.
     */
    private fun loadCardLimits(idBlank: String): Single<CardOperationsLimit> {
        return bankProductsApi.loadLimits(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }

                .flatMap {
                    val cardOperationsLimit = CardOperationsLimit()//то что будем сохранять
                    cardOperationsLimit.setIdBlank(idBlank)
                    cardOperationsLimit.dailySpendingLimit = it.items?.firstOrNull { it.getType() == LimitType.DAILY_SPENDING_LIMIT }
                    cardOperationsLimit.monthlySpendingLimit = it.items?.firstOrNull { it.getType() == LimitType.MONTHLY_SPENDING_LIMIT }
                    cardOperationsLimit.dailyCashingLimit = it.items?.firstOrNull { it.getType() == LimitType.DAILY_CASHING_LIMIT }
                    cardOperationsLimit.monthlyCashingLimit = it.items?.firstOrNull { it.getType() == LimitType.MONTHLY_CASHING_LIMIT }
                    cardOperationsLimit.dailyInternetLimit = it.items?.firstOrNull { it.getType() == LimitType.DAILY_INTERNET_LIMIT }
                    cardOperationsLimit.monthlyInternetLimit = it.items?.firstOrNull { it.getType() == LimitType.MONTHLY_INTERNET_LIMIT }
                    cardOperationsLimit.dailyInternationalLimit = it.items?.firstOrNull { it.getType() == LimitType.DAILY_INTERNATIONAL_LIMIT }
                    cardOperationsLimit.monthlyInternationalLimit = it.items?.firstOrNull { it.getType() == LimitType.MONTHLY_INTERNATIONAL_LIMIT }

                    bankProductsDao.saveLimitsData(idBlank, cardOperationsLimit)
                }
    }

    /**
     * Sends all eight amounts, with null for any limit that is absent. A successful response
     * clears the stored limits for idBlank, so the next getCardLimits does not read the old ones.
     */
    fun updateCardLimits(
            idBlank: String,
            limits: CardOperationsLimit
    ): Single<ServerResult> {
        return bankProductsApi
                .updateLimits(
                        idBlank,

                        limits.dailySpendingLimit?.getAmount(),
                        limits.monthlySpendingLimit?.getAmount(),

                        limits.dailyCashingLimit?.getAmount(),
                        limits.monthlyCashingLimit?.getAmount(),

                        limits.dailyInternetLimit?.getAmount(),
                        limits.monthlyInternetLimit?.getAmount(),

                        limits.dailyInternationalLimit?.getAmount(),
                        limits.monthlyInternationalLimit?.getAmount()
                )
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map {
                    bankProductsDao.clearLimitsData(idBlank)
                    it
                }
    }

    /**
     * Same start-once background pattern. The returned Single takes the shared stream's single
     * value, which is a stored result or a server Success or Error.
     */
    fun loadInfoMailShared(): Single<MailInfoResult> {
        if (!(loadInfoMailInternalSubscription?.isActive() ?: false)) {
            loadInfoMailInternalSubscription = loadInfoMailQuery
                    .toSingle()
                    .doOnSubscribe { logger.d("... loadInfoMail (internal): SUBSCRIBE") }
                    .doOnUnsubscribe { logger.d("... loadInfoMail (internal): UNSUBSCRIBE") }
                    .doOnSuccess { logger.d("... loadInfoMail (internal): SUCCESS") }
                    .doOnError { logger.d("... loadInfoMail (internal): ERROR") }
                    .subscribe()
        }

        return loadInfoMailQuery.toSingle()
    }


    /**
     * A missing stored record becomes MailInfoResult.Null, the marker the shared stream skips to
     * reach the server.
     */
    private fun loadInfoMailFromDb(): Single<MailInfoResult> {
        return bankProductsDao.loadInfoMail()
                .map {
                    if (it == null)
                        MailInfoResult.Null
                    else
                        MailInfoResult.Success(it.toDomain())
                }
                .doOnSuccess { logger.d("... loadInfoMailFromDb SUCCESS, isExpired: ${it is MailInfoResult.Null}") }
    }


    /**
     * Errors never leave this Single. Request and save failures are logged and returned as
     * MailInfoResult.Error, and a null from saveInfoMail becomes an Error with an
     * IllegalStateException.
     */
    private fun loadInfoMailFromServerAndSave(): Single<MailInfoResult> {
        return bankProductsApi.loadMailInfo()
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        return@map handleError(response)
                    }
                }
                .flatMap {
                    bankProductsDao.saveInfoMail(it)
                }
                .map { savedInfoMail ->
                    // toDomain() builds the prepared model from the saved mail info.
                    if (savedInfoMail != null) MailInfoResult.Success(savedInfoMail.toDomain())
                    else MailInfoResult.Error(IllegalStateException("MailInfo не сохранен"))
                }
                .doOnError { logger.e(it) }
                .onErrorReturn { MailInfoResult.Error(it) }

    }

    /**
     * confirmWithPhrase is sent as 1 or 0; success calls increaseRateUs.
     */
    fun prepareMailInfoChange(email: String, confirmWithPhrase: Boolean): Single<BankOperation> {
        return bankProductsApi.prepareMailInfoChange(email, if (confirmWithPhrase) 1 else 0)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }

    }

    /**
     * On success, the stored mail info is removed and its background load stopped first, then
     * increaseRateUs runs. The next loadInfoMailShared subscribes anew, starting from the DB.
     */
    fun executeMailInfoChange(params: ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi
                .executeMailInfoChange(params.aPinHash, params.otpCode, params.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    clearInfoMail()
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }
    }

    /**
     * With no session, the result is SMSServiceInfo.NULL at once. Otherwise the subject is watched
     * on the main thread, LOADING events are skipped, and the first other event decides. LOADED
     * gives its data or NULL; INVALIDATED and any other state give NULL; ERROR fails with its
     * error; an error from the subject itself gives NULL. The subject replays its current event on
     * subscribe, so the deciding event can be the one that was current before this call's sync.
     */
    fun getSmsServiceData(initialSyncInterval: Long): Single<SMSServiceInfo> {
        // One holder per returned Single. While a watcher stored in it is still active, no second
        // watcher is created.
        val syncSubscriptionRef = Ref.ObjectRef<Subscription?>().apply { element = null }
        return Single.create<SMSServiceInfo> { subscriber ->
            if (sessionManager.session == null) {
                subscriber.onSuccess(SMSServiceInfo.NULL)
                return@create
            }

            syncSubscriptionRef.element
                    ?.takeIf { it.isActive() }
                    ?: run {
                        val subscription = smsServiceSubject
                                .observeOn(AndroidSchedulers.mainThread())
                                .skipWhile { it.dataState == DataState.LOADING }
                                .take(1)
                                .subscribe(
                                        { dataEvent ->
                                            when (dataEvent.dataState) {
                                                DataState.LOADED -> subscriber.onSuccess(
                                                        dataEvent.data ?: SMSServiceInfo.NULL
                                                )
                                                DataState.INVALIDATED -> subscriber.onSuccess(SMSServiceInfo.NULL)
                                                DataState.ERROR -> {
                                                    subscriber.onError(
                                                            dataEvent.error ?: Exception()
                                                    )
                                                }
                                                else -> subscriber.onSuccess(SMSServiceInfo.NULL)
                                            }
                                        },
                                        { subscriber.onSuccess(SMSServiceInfo.NULL) }
                                )

                        syncSubscriptionRef.element = subscription

                        // Unsubscribing from the returned Single also ends the watcher.
                        subscriber.add(subscription)
                    }


            // Sync starts after the watcher is attached, so the LOADED or ERROR it publishes can
            // reach this subscriber.
            syncSmsServiceData()

        }
    }

    /**
     * Loads SMS service data into the subject. It returns at once when a load is already marked
     * LOADING or there is no session. Otherwise LOADING is published first, which blocks further
     * calls until LOADED, ERROR or INVALIDATED replaces it. If stored data is expired (checked
     * with period 15L), the server copy gets calculated fields, replaces the stored one with a new
     * load moment, and is published with that moment. Otherwise the first stored record is
     * published. Errors are published as ERROR stamped with now().
     */
    internal fun syncSmsServiceData() {
        if (DataState.LOADING == smsServiceSubject.value.dataState) return
        if (sessionManager.session == null) return

        smsServiceSubject.onNext(DataEvent(DataState.LOADING, now()))
        val needToCheckServer = storedDataInfoDao.isStoredDataExpired(SMSServiceInfo::class.java, 15L)

        if (needToCheckServer) {
            bankProductsApi
                    .loadSmsServiceInfo()
                    .map { response ->
                        if (response.isSuccessful) {
                            response.body() ?: handleError(response)
                        } else {
                            handleError(response)
                        }
                    }
                    .map { info ->
                        logger.d("... SMSServiceInfo loaded, updating")

                        info.apply {
                            updateCalculatedFields()
                        }.also { info ->
                            bankProductsDao.clearAndSave(SMSServiceInfo::class.java, info)
                            storedDataInfoDao.saveLoadMoment(SMSServiceInfo::class.java)
                        }
                    }
                    .subscribe(
                            { info ->
                                smsServiceSubject.onNext(
                                        DataEvent(
                                                DataState.LOADED,
                                                storedDataInfoDao.getSavedMoment(SMSServiceInfo::class.java),
                                                info
                                        )
                                )
                            },
                            { error ->
                                smsServiceSubject.onNext(DataEvent(DataState.ERROR, now(), error = error))
                            }
                    )
        } else {
            bankProductsDao.loadFirst(SMSServiceInfo::class.java)
                    .subscribe(
                            { info ->
                                smsServiceSubject.onNext(
                                        DataEvent(
                                                DataState.LOADED,
                                                storedDataInfoDao.getSavedMoment(SMSServiceInfo::class.java),
                                                info
                                        )
                                )
                            },
                            { error ->
                                smsServiceSubject.onNext(DataEvent(DataState.ERROR, now(), error = error))
                            }
                    )
        }
    }

    /**
     * Removes both the SMSService and the SMSServiceInfo records.
     */
    private fun clearSmsServiceData() {
        bankProductsDao.clear(SMSService::class.java)
        bankProductsDao.clear(SMSServiceInfo::class.java, true)
    }


    fun prepareSmsServiceChange(cardHash: String, payPerOperation: Boolean, phoneNumber: String): Single<BankOperation> {
        return bankProductsApi
                .prepareSmsServiceChange(cardHash, if (payPerOperation) 1 else 0, phoneNumber)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }
    }

    fun executeSmsServiceChange(params: ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi
                .executeSmsServiceChange(params.aPinHash, params.otpCode, params.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }
    }

    /**
     * Clearing the store and publishing INVALIDATED also lifts the LOADING guard of
     * syncSmsServiceData, and a waiting getSmsServiceData gets SMSServiceInfo.NULL.
     */
    fun invalidateSmsServiceInfo() {
        clearSmsServiceData()
        smsServiceSubject.onNext(DataEvent(DataState.INVALIDATED, now()))
    }

    /**
     * Stored programs are used when the DAO marks insurance as loaded for the product; otherwise
     * they are fetched. idBlank must not be null: the !! throws when this method is called.
     */
    fun getInsuranceData(bankProductInfo: BankProductInfo): Single<List<InsuranceProgram>> {
        val insuranceLoaded = bankProductsDao.isInsuranceDataLoaded(bankProductInfo.idBlank!!)

        return if (insuranceLoaded)
            bankProductsDao.loadItemsListForProduct(
                    bankProductInfo.idBlank!!,
                    InsuranceProgram::class.java
            )
        else
            loadAndSaveInsuranceList(bankProductInfo)
    }

    /**
     * Items get calculated fields, the product is marked insurance-loaded, and the product and
     * programs are saved together; the DAO's result is emitted. A null items list saves an empty
     * program list.
     */
    private fun loadAndSaveInsuranceList(bankProductInfo: BankProductInfo): Single<List<InsuranceProgram>> {
        return bankProductsApi
                .loadInsuranceInfo(bankProductInfo.idBlank!!)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .flatMap {
                    Single.just(it.items.orEmpty())
                }
                .map { programs ->
                    programs.forEach {
                        it.updateCalculatedFields()
                    }
                    programs
                }
                .flatMap { programs ->
                    bankProductInfo.setInsuranceLoaded(true)
                    bankProductsDao.saveInsuranceData(bankProductInfo, programs)

                }
    }

    /**
     * requestType true is sent as 0, and false as 1.
     */
    fun prepareInsuranceChange(
            idBlank: String,
            program: String,
            requestType: Boolean
    ): Single<BankOperation> {
        return bankProductsApi
                .prepareInsuranceChange(idBlank, program, if (requestType) 0 else 1)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    fun executeInsuranceChange(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi
                .executeInsuranceChange(executeOperationParams.aPinHash, executeOperationParams.otpCode, executeOperationParams.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }

    }

    fun invalidateInsuranceInfo(idBlank: String) {
        bankProductsDao.clearInsuranceData(idBlank)
    }

    /**
     * forceUpdate, or no stored chart for the product, selects the server; otherwise the stored
     * chart is returned.
     */
    fun loadPFMChart(idBlank: String, forceUpdate: Boolean): Single<List<PfmChart>> {
        return if (forceUpdate || !bankProductsDao.isPfmLoaded(idBlank)) {
            loadAndSavePFMChart(idBlank)
        } else {
            bankProductsDao.loadPfmChart(idBlank)
        }
    }

    /**
     * Each chart entry gets idBlank and calculated fields and is passed to savePfm in server
     * order. sortedWith then builds a new list, so only the emitted list is ordered by
     * PfmChart.COMPARATOR.
     */
    private fun loadAndSavePFMChart(idBlank: String): Single<List<PfmChart>> {
        return bankProductsApi
                .loadPFMChart(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .flatMap {
                    Single.just(it.items.orEmpty())
                }
                .map {
                    it.forEach { pfmChart ->
                        pfmChart.setIdBlank(idBlank)
                        pfmChart.updateCalculatedFields()
                    }
                    bankProductsDao.savePfm(idBlank, it)
                    it.sortedWith(PfmChart.COMPARATOR)
                }
    }

    /**
     * The stored deposit decides. No deposit, or invalidate set, loads from the server. A deposit
     * with isDepositTacitInfoLoaded true reads the stored info. Any other value, null included,
     * loads from the server.
     */
    fun getDepositTacitInfo(bankProductInfo: BankProductInfo, invalidate: Boolean): Single<DepositTacitInfo> {
        return bankProductsDao.getByIdBlank(bankProductInfo.idBlank!!, Deposit::class.java)
                .flatMap { deposit ->
                    if (deposit == null || invalidate) {
                        loadDepositTacitInfo(bankProductInfo)
                    } else {
                        if (deposit.isDepositTacitInfoLoaded == true) {
                            bankProductsDao.getByIdBlank(bankProductInfo.idBlank!!, DepositTacitInfo::class.java)
                        } else {
                            loadDepositTacitInfo(bankProductInfo)
                        }
                    }
                }


    }

    /**
     * The server info gets the product's idBlank and contractNumber before saveDepositTacitInfo is
     * called inside the map; the same object is emitted.
     */
    private fun loadDepositTacitInfo(bankProductInfo: BankProductInfo): Single<DepositTacitInfo> {
        return bankProductsApi
                .loadDepositTacitInfo(bankProductInfo.idBlank!!)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .map { depositTacitInfo: DepositTacitInfo ->
                    depositTacitInfo.apply {
                        setIdBlank(bankProductInfo.idBlank)
                        contractNumber = bankProductInfo.contractNumber
                    }
                    bankProductsDao.saveDepositTacitInfo(depositTacitInfo)
                    depositTacitInfo
                }
    }

    /**
     * enabledStatus true is sent as 0; false or null is sent as 1. info.idBlank must not be null.
     */
    fun prepareDepositTacitChange(info: DepositTacitInfo): Single<BankOperation> {
                return bankProductsApi
                .prepareDepositTacitChange(info.idBlank!!, if (info.enabledStatus == true) 0 else 1)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }
    }

    /**
     * A null aPinHash is sent as an empty string; success calls increaseRateUs.
     */
    fun executeDepositTacitChange(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return bankProductsApi
                .executeDepositTacitChange(executeOperationParams.aPinHash ?: "", executeOperationParams.otpCode, executeOperationParams.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    increaseRateUs(currentUserParamsStorage)
                }

    }

    /**
     * Reads the stored list for the current login, or for an empty login when there is no session.
     * It skips the expiry and permissions checks of the shared stream.
     */
    fun getStoredBankProducts(): Single<List<BankProductInfo>> {
        return bankProductsDao.loadAll(sessionManager.session?.login ?: "")
    }

    /**
     * Carries the login from the session read to the DB and server loads inside the shared product
     * stream.
     */
    internal data class LoadBankProductsParams(val login: String)

    /**
     * A null idBlank is sent as an empty string; the stored product is not updated here.
     */
    fun renameProduct(bankProductInfo: BankProductInfo, name: String): Single<BankProduct> {
        return bankProductsApi.renameBankProduct(bankProductInfo.idBlank ?: "", name)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    fun prepareLoadFullCredentials(idBlank
                                   : String): Single<BankOperation> {
        return bankProductsApi
                .prepareLoadFullCredentials(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    /**
     * A null aPinHash is sent as an empty string, and the returned CardFullData is not stored.
     */
    fun executeLoadFullCredentials(executeOperationParams: ExecuteOperationParams): Single<CardFullData> {
        val aPinHash = executeOperationParams.aPinHash
        return bankProductsApi
                .executeLoadFullCredentials(aPinHash ?: "", executeOperationParams.otpCode, executeOperationParams.transactionId)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
    }

    /**
     * Same DB-then-server rule and depositDataLoaded/date test as the account detail, but returned
     * as a Single, which fails when neither copy passes the test.
     */
    fun getDepositDetail(idBlank: String): Single<Deposit> {
        return Single.concat(
                bankProductsDao.getByIdBlank(idBlank, Deposit::class.java),
                loadDetailFromServerAndSave(idBlank, Deposit::class.java)
        )
                .takeFirst {
                    (it.depositDataLoaded ?: false)
                            || DateUtils.rfc2445.format(Date()) != it.dateUpd
                }
                .replay().refCount()
                .toSingle()
    }

    fun getCreditVacationInfo(idBlank: String): Single<CreditVacationsInfo> {
        return bankProductsApi.getCreditVacationsInfo(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }

    }

    fun checkCreditVacationsInfo(idBlank: String): Single<CreditVacationsCheckInfo> {
        return bankProductsApi.checkCreditVacations(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }

    }

    /**
     * A successful apply clears all product data through invalidateData.
     */
    fun applyCheckCreditVacations(idBlank: String): Single<ServerResult> {
        return bankProductsApi.applyCheckCreditVacations(idBlank)
                .map { response ->
                    if (response.isSuccessful) {
                        response.body() ?: handleError(response)
                    } else {
                        handleError(response)
                    }
                }
                .doOnSuccess {
                    invalidateData()
                }

    }

    companion object


}

/*
 * Keeps an in-memory cache of per-product balances and a total-balance state, both held in state
 * flows, filled from the server repository and stored through the cache repository. init restores
 * the saved balances and total balances, then writes every change of the balance list back to
 * storage. startTimer starts a loop that reloads the total and every known product balance every
 * 30 seconds unless paused. Product ids and balances are merged by equalsId, with new entries
 * replacing old ones. Callers can read the cache, fetch fresh values, or collect a flow that emits
 * the cached value first and the fresh one second.
 */
package ru.melsarel.brs2.feature_payments_help.domain.balance_cache

import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.annotations.VisibleForTesting
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.TotalBalanceStateModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductType
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

/**
 * Use-case, обрабатывающий полученные с сервера данные о счетах клиента
 */
@VisibleForTesting
class BalanceCacheUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val cacheRepository: BalanceCacheRepository,
    private val prefsManager: PrefsManager,
) : UseCaseFreeExecution(), BalanceCache {
    /**
     * Handle of the loop created by getGenerateTimerJob; each startTimer overwrites it, so
     * stopTimer reaches only the most recently started loop.
     */
    private var timerJob: Job? = null

    // Время запуска таймера обновления счетов
    private var generateTime: Long = 0

    /**
     * Pausing makes the loop skip loads without stopping it; pauseTimer sets the flag, and a new
     * loop or continueTimer clears it.
     */
    private var isPauseTimer = false
    /**
     * Wall-clock milliseconds at the last pauseTimer call; continueTimer measures the pause length
     * from it.
     */
    private var timePause: Long = 0

    // Поток счетов для пользователей
    private val _balancesFlow = MutableStateFlow<List<BalanceCacheModel>>(listOf())

    // Идентификаторы продуктов, для которых загружаются балансы
    private var productsId: List<ProductId> = listOf()

    // Идёт ли загрузка балансов
    private val _isLoadingBalances = MutableStateFlow(false)

    // Поток общих счетов для пользователей
    private val _totalBalancesFlow = MutableStateFlow(TotalBalanceStateModel())

    /**
     * Last total-balance product list, either fetched or restored from storage. It decides which
     * product types may count toward the total and is reused when a request fails.
     */
    private var balanceProducts: List<BalanceProductModel> = listOf()

    /**
     * Serialises the read-filter-append merge in updateBalancesFlow, so parallel loads cannot
     * overwrite each other's results.
     */
    private val mutexBalanceFlow = Mutex()

    // Получение задачи, зацикленной для вывода счета
    private fun getGenerateTimerJob(): Job {
        // Runs in a fresh scope on the Default dispatcher that no other code cancels, so only
        // stopTimer ends the loop.
        return CoroutineScope(Dispatchers.Default).launch {
            isPauseTimer = false
            // The first load runs at once and each later one after the delay; while paused, the
            // loop keeps ticking and only skips the load.
            while (isActive) {
                if (!isPauseTimer) loadBalanceForAllProducts()
                // 30 * 1000 gives a 30000 ms pause between iterations.
                delay((REPEAT_UPDATE_BALANCE_TIMER * 1000).toLong())
            }
        }
    }

    /**
     * Sums totalAmounts per currency over products whose type is switched on in prefs and also
     * present in balanceProducts. For example, a debit card with RUB 100 and a deposit with RUB
     * 50, both enabled, give RUB 150, while a disabled credit card adds nothing. The type filter
     * is read from the field, not from the balances argument.
     */
    private fun handleBalanceProducts(
        balances: List<BalanceProductModel>,
        isInitialized: Boolean = true
    ) {
        val mapBalances = mutableMapOf<CurrencyIsoCode, ProductBalance>()
        val typeOfProducts = getTypeOfProductsForTotalBalance()
        balances.forEach { balance ->
            when (balance.productType) {
                BalanceProductType.DEBIT_CARD -> {
                    if (prefsManager.isActiveDebitCardForTotalBalance && typeOfProducts.contains(
                            BalanceProductType.DEBIT_CARD
                        )
                    ) {
                        // Each currency starts from a ZERO balance in that currency; when plus
                        // yields null, the running sum is kept unchanged.
                        balance.totalAmounts.forEach { balanceItem ->
                            mapBalances[balanceItem.currency] =
                                (mapBalances[balanceItem.currency]
                                    ?: ProductBalance.ZERO.copy(currency = balanceItem.currency)).let {
                                    it.plus(
                                        balanceItem,
                                    ) ?: it
                                }
                        }
                    }
                }
                BalanceProductType.CREDIT_CARD -> {
                    if (prefsManager.isActiveCreditCardForTotalBalance && typeOfProducts.contains(
                            BalanceProductType.CREDIT_CARD
                        )
                    ) {
                        balance.totalAmounts.forEach { balanceItem ->
                            mapBalances[balanceItem.currency] =
                                (mapBalances[balanceItem.currency]
                                    ?: ProductBalance.ZERO.copy(currency = balanceItem.currency)).let {
                                    it.plus(
                                        balanceItem,
                                    ) ?: it
                                }
                        }
                    }
                }

                BalanceProductType.VIRTUALCARD -> {
                    if (prefsManager.isActiveVirtualCardForTotalBalance && typeOfProducts.contains(
                            BalanceProductType.VIRTUALCARD
                        )
                    ) {
                        balance.totalAmounts.forEach { balanceItem ->
                            mapBalances[balanceItem.currency] = (mapBalances[balanceItem.currency]
                                ?: ProductBalance.ZERO.copy(currency = balanceItem.currency)).let {
                                it.plus(balanceItem) ?: it
                            }
                        }
                    }
                }

                BalanceProductType.DEPOSIT -> {
                    if (prefsManager.isActiveDepositForTotalBalance && typeOfProducts.contains(
                            BalanceProductType.DEPOSIT
                        )
                    ) {
                        balance.totalAmounts.forEach { balanceItem ->
                            mapBalances[balanceItem.currency] =
                                (mapBalances[balanceItem.currency]
                                    ?: ProductBalance.ZERO.copy(currency = balanceItem.currency)).let {
                                    it.plus(
                                        balanceItem,
                                    ) ?: it
                                }
                        }
                    }
                }

                BalanceProductType.ALL_ACCOUNT -> {
                    if (prefsManager.isActiveAccountForTotalBalance && typeOfProducts.contains(
                            BalanceProductType.ALL_ACCOUNT
                        )
                    ) {
                        balance.totalAmounts.forEach { balanceItem ->
                            mapBalances[balanceItem.currency] =
                                (mapBalances[balanceItem.currency]
                                    ?: ProductBalance.ZERO.copy(currency = balanceItem.currency)).let {
                                    it.plus(
                                        balanceItem,
                                    ) ?: it
                                }
                        }
                    }
                }

                // Unknown products never contribute to the total.
                BalanceProductType.UNKNOWN -> Unit
            }
        }
        // totalBalances is replaced as a whole, so a currency missing from this pass disappears;
        // error is carried over from the current value. updateTime is taken from the first product
        // only and is null for an empty list.
        _totalBalancesFlow.value =
            _totalBalancesFlow.value.copy(
                totalBalances = mapBalances,
                isLoading = false,
                isInitialized = isInitialized,
                updateTime = balances.firstOrNull()?.updateTime
            )
    }

    /**
     * Обновляет и возвращает баланс счета
     */
    private suspend fun loadBalanceActual(productId: ProductId): BalanceCacheModel? {
        // Wraps the single id in a list and returns null when its request failed or it was
        // skipped.
        return loadBalancesActual(listOf(productId)).firstOrNull()
    }

    // Обновляет баланс для всех продуктов
    private fun loadBalanceForAllProducts() {
        // The total balance is requested through its own launchParallel block and reports progress
        // through its own isLoading field, while this flag tracks the per-product load.
        launchParallel {
            _isLoadingBalances.value = true
            updateTotalBalance()
            // Uses the ids registered at this moment; ids added later are picked up on the next
            // tick.
            val balancesActual = loadBalancesActual(getProductsId())
            updateBalancesFlow(balancesActual)
            _isLoadingBalances.value = false
        }
    }

    /**
     * Обновляет и возвращает балансы счетов
     */
    private suspend fun loadBalancesActual(products: List<ProductId>): List<BalanceCacheModel> {
        // Создание списка, который будет содержать счета, если их удалось получить
        val newBalances =
            Collections.synchronizedCollection(mutableListOf<BalanceCacheModel>())

        // Запуск задач на получение счетов
        withContext(Dispatchers.IO) {
            // One child coroutine runs per product. withContext returns only after all of them
            // finish, and the results arrive in completion order, not input order; the
            // synchronized collection is needed because children append from IO threads at once.
            products.map {
                launch {
                    // Если счет равен EXTERNALCARD, пропускать вывод
                    if (it.productType == ProductType.EXTERNALCARD) return@launch

                    // Если счет равен CREDIT, обратиться к API для получения долга по кредиту
                    // Иначе получение счета
                    val balance = if (it.productType == ProductType.CREDIT && it.contractId != null) {
                        // Credit products with a contract id report their debt sum in place of a
                        // balance.
                        repository.getCreditDebt(it.contractId ?: -1).result?.debtSum
                    } else {
                        // A null result means the request failed; the product is left out, so the
                        // merge keeps its previously cached value.
                        repository.getProductBalance(it).result
                    }

                    // Если счет не удалось получить, пропускать добавление в список
                    if (balance != null) newBalances.add(BalanceCacheModel(it, balance))
                }
            }
        }
            .joinAll()

        // Returns a snapshot copy of the synchronized collection.
        return newBalances.toList()
    }

    /**
     * Загрузка кэшируемых счетов
     */
    private suspend fun loadSaveProducts() {
        // Restored balances also register their ids, so the timer loop refreshes those products.
        val balances = cacheRepository.getSaveBalances()
        updateBalancesFlow(balances)
        updateProductsId(balances.map { it.productId })
    }

    /**
     * Cancelling and restarting makes the new loop load immediately instead of waiting for the
     * next tick.
     */
    private fun resetTimer() {
        stopTimer()
        startTimer()
    }

    /**
     * Обновление потока счетов
     */
    private suspend fun updateBalancesFlow(balances: List<BalanceCacheModel>) {
        // Removes every old entry whose id matches a new one and appends the new list: cache [A1,
        // B1] merged with [B2, C2] gives [A1, B2, C2]. An empty list leaves the cache unchanged.
        mutexBalanceFlow.withLock {
            _balancesFlow.update {
                it.filter { oldItem ->
                    balances.none { newItem -> newItem.productId.equalsId(oldItem.productId) }
                } + balances
            }
        }
    }

    private fun updateProductsId(products: List<ProductId>) {
        // Same replace-and-append rule as for balances; ids are only ever added here, and only
        // unsubscribe clears them.
        launchLock {
            productsId = getProductsId().filter { oldId ->
                products.none { it.equalsId(oldId) }
            } + products
        }
    }

    private fun updateTotalBalance() {
        // Marks loading first. On success it stores, recomputes and persists the list; on failure
        // it records the error, then recomputes from the last known list, which clears isLoading
        // and keeps the error.
        launchParallel {
            _totalBalancesFlow.value = _totalBalancesFlow.value.copy(isLoading = true)

            // The positive-only preference is passed to the server request.
            val balances = repository.getClientTotalBalance(prefsManager.isPositiveOnlyForTotalBalance)
            balances.isSuccess {
                balanceProducts = it
                handleBalanceProducts(it)
                cacheRepository.saveTotalBalances(it)
            }.isFailure {
                _totalBalancesFlow.value = _totalBalancesFlow.value.copy(
                    isLoading = false,
                    error = EventData(it)
                )
                handleBalanceProducts(balanceProducts)
            }
        }
    }

    override fun addProductsId(products: List<ProductId>) {
        updateProductsId(products)
    }

    /**
     * Ids are registered at once, while the given balances are merged in a separate coroutine.
     */
    override fun addProductsWithBalance(products: List<BalanceCacheModel>) {
        updateProductsId(products.map { it.productId })
        launch {
            updateBalancesFlow(products)
        }
    }

    /**
     * Возобновление воспроизведения таймера
     */
    override fun continueTimer() {
        // timePlay is the pause length in seconds. Under 30 s the loop simply resumes; a length of
        // 61 s gives 61 % 30 = 1, which also only resumes. A length of 75 s gives 15, so the timer
        // is reset and loads at once, unless it was started within the current second.
        val currentTime = Calendar.getInstance().timeInMillis
        val timePlay = (currentTime - timePause) / 1000L
        val afterGenerate = (Calendar.getInstance().timeInMillis - generateTime) / 1000L

        if (timePlay < REPEAT_UPDATE_BALANCE_TIMER) {
            isPauseTimer = false
            return
        }

        if (timePlay % REPEAT_UPDATE_BALANCE_TIMER in 1L..2L) {
            isPauseTimer = false
            return
        }

        if (afterGenerate != 0L) resetTimer()
    }

    /**
     * The cached value, when present, is sent before the fresh request; the fresh value is only
     * emitted and is not merged into the cache.
     */
    override suspend fun getBalanceByProductId(productId: ProductId): Flow<BalanceCacheModel> = channelFlow {
        _balancesFlow.value.find { it.productId.equalsId(productId) }?.let {
            send(it)
        }
        loadBalanceActual(productId)?.let {
            send(it)
        }
    }

    override suspend fun getBalanceByProductIdActual(productId: ProductId): BalanceCacheModel? {
        return loadBalanceActual(productId)
    }

    override suspend fun getBalanceByProductIdCache(productId: ProductId): BalanceCacheModel? {
        return _balancesFlow.value.find { it.productId.equalsId(productId) }
    }

    override fun getBalanceList(): List<BalanceCacheModel> = _balancesFlow.value

    override suspend fun getBalancesByProductId(products: List<ProductId>): Flow<List<BalanceCacheModel>> = channelFlow {
        // Filters the cache with contains, which compares with equals, whereas
        // getBalancesByProductIdCache matches with equalsId.
        send(_balancesFlow.value.filter { products.contains(it.productId) })
        send(loadBalancesActual(products))
    }

    override suspend fun getBalancesByProductIdActual(products: List<ProductId>): List<BalanceCacheModel> {
        return loadBalancesActual(products)
    }

    override suspend fun getBalancesByProductIdCache(products: List<ProductId>): List<BalanceCacheModel> {
        return _balancesFlow.value.filter { balance ->
            products.any { it.equalsId(balance.productId) }
        }
    }

    /**
     * Each access builds a new mapped flow that hides NaN balances, while getBalanceList returns
     * them unfiltered.
     */
    override val balancesFlow get() = _balancesFlow
        .asSharedFlow()
        .map { items ->
            items.filter { !it.balance.isNaN }
        }

    override fun getProductsId(): List<ProductId> = productsId

    override fun getTotalBalancesFlow(): Flow<TotalBalanceStateModel> {
        return _totalBalancesFlow.asSharedFlow()
    }

    /**
     * Empty until a total-balance list is restored or fetched, and while it is empty
     * handleBalanceProducts counts no product.
     */
    override fun getTypeOfProductsForTotalBalance(): List<BalanceProductType> {
        return balanceProducts.map { it.productType }
    }

    /**
     * Инициализация потока счетов для пользователей.
     */
    override fun init() {
        // Stops any running loop but does not start one; startTimer or refreshBalances must follow
        // to get periodic updates.
        stopTimer()
        launchParallel { loadSaveProducts() }
        launchParallel {
            balanceProducts = cacheRepository.getSavedTotalBalances()
            handleBalanceProducts(balanceProducts, isInitialized = false)
        }
        // Saves every list the state flow emits to storage for as long as this coroutine runs.
        launchParallel { _balancesFlow.collect { cacheRepository.saveBalances(it) } }
    }

    override fun isLoadingBalancesFlow(): Flow<Boolean> = _isLoadingBalances.asSharedFlow()

    override fun pauseTimer() {
        // The loop keeps running and only skips its loads until continueTimer or a new loop clears
        // the flag.
        isPauseTimer = true
        timePause = Calendar.getInstance().timeInMillis
    }

    override fun refreshBalances() {
        resetTimer()
    }

    override fun refreshBalancesByProductsId(products: List<ProductId>) {
        // An empty list triggers no request and no total refresh.
        if (products.isEmpty()) return

        launchParallel {
            // Waits one second before fetching, then merges the results and refreshes the total.
            delay(1000L)
            loadBalancesActual(products).let { updateBalancesFlow(it) }
            updateTotalBalance()
        }
    }

    override fun refreshTotalBalance(fromCache: Boolean) {
        // Recomputing from the stored list applies changed prefs without a network request.
        if (fromCache) {
            handleBalanceProducts(balanceProducts)
            return
        }
        updateTotalBalance()
    }

    override fun startTimer() {
        // generateTime records the loop start, which continueTimer compares against.
        timerJob = getGenerateTimerJob()
        generateTime = Calendar.getInstance().timeInMillis
    }

    override fun stopTimer() {
        // Cancels the loop's children first, then the loop job itself.
        timerJob?.cancelChildren()
        timerJob?.cancel()
    }

    override fun unsubscribe() {
        // Clears the ids and cached balances, but keeps the total-balance state and
        // balanceProducts.
        super.unsubscribe()

        stopTimer()

        productsId = listOf()
        _balancesFlow.value = listOf()
    }

    /**
     * Thirty seconds serves both as the loop delay and as the pause threshold in continueTimer.
     */
    companion object {
        // Время в секундах для перезагрузки таймера
        private const val REPEAT_UPDATE_BALANCE_TIMER = 30
    }
}

/*
 * Keeps the client's product list in a StateFlow and fills it in stages, tagging each stage with a
 * status. getAllProducts cancels any earlier load, emits cards read from the database, overlays
 * balances held in BalanceCache, starts a background balance load for those cards, then asks the
 * API and, on success, cancels the database work and emits fresh data. Balance requests go through
 * loadBalanceForProducts, which runs one async per product on the shared scope and uses
 * loadBalance to skip products that already hold a usable balance or debt. sortProductsClient is a
 * separate regrouping of a given list. init replaces the default scope, so it must run before
 * getAllProducts for loads to use the caller's scope.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache.StatusReceivingProductData
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.isNull

class ProductsCacheImpl @Inject constructor(
    internal val repository: PaymentHelpRepository,
    internal val balanceCache: BalanceCache
) : ProductsCache {

    /**
     * Holds the latest products and the stage that produced them; every stage replaces the whole
     * value, starting from MainProductsWithState.init().
     */
    internal val _allProductsState = MutableStateFlow(ProductsCache.MainProductsWithState.init())
    override val allProductsState = _allProductsState.asStateFlow()
    /**
     * Scope for every launch and async in this class; it stays on Dispatchers.Default until init
     * swaps in another scope.
     */
    internal var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts as an empty Job so the first launchAllProductsJob has something to cancel; afterwards
     * it is the running full load.
     */
    private var allProductsJob: Job = Job()
    /**
     * Background balance load started from database data; it runs in scope, not as a child of
     * allProductsJob, so it is kept here to be cancelled by the next load.
     */
    private var dbBalanceJob: Job? = null

    override suspend fun allProductsFormApi(): RequestResult<List<CardProductModel>> = repository.getAllProductsClient()
    override suspend fun clearAllProducts() = _allProductsState.emit(ProductsCache.MainProductsWithState.init())

    override fun init(scope: CoroutineScope) {
        // Only swaps the scope; coroutines already launched stay in the old one.
        this.scope = scope
    }

    override suspend fun updateStateFoundProduct(
        list: List<CardProductModel>,
        product: CardProductModel,
        status: ProductsCache.StatusReceivingProductData
    ) {
        // The id is registered with the balance cache first; loadBalance still skips the request
        // when the product already holds a fresh balance or debt.
        balanceCache.addProductsId(listOf(product.productId))
        val resultBalance = loadBalanceForProducts(listOf(product))
        val cardProductsList = list.map { item ->
            val balance = resultBalance.firstOrNull()
            // Matching is by contractId alone, so when the product's contractId is null every item
            // whose contractId is also null is replaced.
            if (item.productId.contractId == product.productId.contractId && balance != null) {
                balance
            } else {
                item
            }
        }
        // Cached balances are laid over the list afterwards, so a cache entry not marked
        // isOldBalance wins over the freshly loaded value (see matchProductsWithBalances).
        val cardProductsBalance = matchProductsWithBalances(cardProductsList, balanceCache.getBalanceList())
        repository.saveProductsClientToDB(cardProductsBalance)
        _allProductsState.emit(toMainProductsWithStatus(cardProductsBalance, status))
    }

    override fun getAllProducts() = launchAllProductsJob()

    override fun sortProductsClient(products: List<CardProductModel>): ProductsCache.MainProductsClient {
        // Empty input returns empty groups, which also keeps first() below from throwing.
        if (products.isEmpty()) return ProductsCache.MainProductsClient()
        val copyList = products.toMutableList().map {
            it.copy()
        }
        // fixedIndex becomes the largest sortOrder, with null counted as 0, and products without
        // sortOrder get the following numbers in list order: sortOrders 2, null, 5, null become 2,
        // 6, 5, 7 and sort to 2, 5, 6, 7.
        var fixedIndex = copyList.first().sortOrder ?: 0
        copyList.drop(1).forEach {
            val index = it.sortOrder ?: 0
            if (fixedIndex < index) fixedIndex = index
        }
        val listWithFixedIndex = copyList.map { model ->
            val index = model.sortOrder ?: ++fixedIndex
            model.copy(sortOrder = index)
        }
        val listSortedComparator = try {
            listWithFixedIndex.sortedBy { it.sortOrder ?: fixedIndex }
        } catch (e: Exception) {
            listWithFixedIndex
        }

        val cardList = mutableListOf<CardProductModel>()
        val creditList = mutableListOf<CardProductModel>()
        val depositList = mutableListOf<CardProductModel>()
        val accountList = mutableListOf<CardProductModel>()
        val otherList = mutableListOf<CardProductModel>()

        for (item in listSortedComparator) {
            // VIRTUALCARD is grouped with CARD; every type not listed, such as EXTERNALCARD, goes
            // to external.
            when (item.productId.productType) {
                ProductType.CARD -> cardList.add(item)
                ProductType.VIRTUALCARD -> cardList.add(item)
                ProductType.CREDIT -> creditList.add(item)
                ProductType.DEPOSIT -> depositList.add(item)
                ProductType.ACCOUNT -> accountList.add(item)
                else -> otherList.add(item)
            }
        }
        val creditListCustom = creditList.map {
            val debtSum = it.creditDebt
            // Flips the sign of each credit's debt amount, so a debt of 1500 is returned as -1500;
            // credits without creditDebt keep null.
            val debt = debtSum?.copy(debtSum = debtSum.debtSum.copy(amount = debtSum.debtSum.amount.unaryMinus()))
            it.copy(
                creditDebt = debt
            )
        }.toMutableList()
        // Empties the per-card balance lists so they hold only what the multi-currency step adds
        // below.
        cardList.forEach { it.cardBalanceList.clear() }


        val listMultiCurrency = cardList.map { item ->
            if (item.isMultiCurrency == true) {
                // index points at the first card with the same cardId and productNumber; that
                // entry collects the balance and contractId of each such card, and the returned
                // item has SBP enabled if either it or that entry does.
                val index = cardList.indexOfFirst {
                    it.productId.cardId == item.productId.cardId && it.productNumber == item.productNumber
                }
                item.cardBalance?.let { cardList[index].cardBalanceList.add(it) }
                item.productId.contractId?.let {
                    if (!cardList[index].multiCurrencyContractIdsList.contains(it)) {
                        cardList[index].multiCurrencyContractIdsList.add(it)
                    }
                }
                item.copy(isSbpEnable = cardList[index].isSbpEnable || item.isSbpEnable)
            } else {
                item
            }
        }.filter {
            // Multi-currency entries are kept only if their contract-id list is non-empty after
            // the collection above; other cards are always kept.
            if (it.isMultiCurrency == true) {
                it.multiCurrencyContractIdsList.isNotEmpty()
            } else {
                true
            }
        }
        val cardListComparator = listMultiCurrency.map {
            // Each card's collected balances are ordered by amount, ascending, in place.
            if (it.cardBalanceList.isNotEmpty()) {
                try {
                    if (it.cardBalanceList.size > 1)
                        it.cardBalanceList.sortBy { balance -> balance.amount }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it
        }
        val cardListWithBasic = arrayListOf<CardProductModel>()
        // partition also fills cardListWithBasic as a side effect, in order: cards without
        // basicCardProductId, and cards whose basic card is not found by contractId. Only the
        // first half, cards whose basic card is present, is used.
        val (supplementaryCardList, _) = cardListComparator.partition { item ->
            val cardList = item.basicCardProductId?.let { productsIdAdditionalCard ->
                cardListComparator.find { productId ->
                    productsIdAdditionalCard.contractId == productId.productId.contractId
                }
            }
            if (item.basicCardProductId == null && !cardListWithBasic.contains(item)) {
                cardListWithBasic.add(item)
            }
            if (item.basicCardProductId != null && cardList == null) {
                cardListWithBasic.add(item)
            }
            item.basicCardProductId != null && cardList != null
        }
        // Each supplementary card is inserted directly after its basic card, matched by cardId or
        // contractId, so basic B with supplementaries S1 then S2 ends as B, S2, S1.
        supplementaryCardList.forEach { item ->
            val basicCardProduct = item.basicCardProductId
            val basicCard = cardListComparator.firstOrNull { card ->
                basicCardProduct?.cardId == card.productId.cardId || basicCardProduct?.contractId == card.productId.contractId
            }
            if (basicCard != null) {
                // The basic card is appended first if absent, so indexOf gives a valid position.
                if (!cardListWithBasic.contains(basicCard)) {
                    cardListWithBasic.add(basicCard)
                }
                val index = cardListWithBasic.indexOf(basicCard) + 1
                cardListWithBasic.add(index, item)
            } else {
                cardListWithBasic.add(item)
            }
        }
        val cardListWithAdditionalCard = cardListWithBasic.toMutableList()

        return ProductsCache.MainProductsClient(
            cards = cardListWithAdditionalCard,
            credits = creditListCustom,
            deposits = depositList,
            accounts = accountList,
            external = otherList,
        )
    }

    private fun launchAllProductsJob() {
        // Cancels the previous load and its database balance job before starting a new one; the
        // state itself is not reset.
        allProductsJob.cancel()
        dbBalanceJob?.cancel()
        allProductsJob = scope.launch(Dispatchers.IO) {
            // The callback replaces productsFromDB with the emitted list that carries cached
            // balances; productsFromApi only checks whether it is empty.
            var productsFromDB = repository.getAllProductsFromDB()
            val productsFromDBJob = productsFromDb(productsFromDB) {
                productsFromDB = it
            }
            dbBalanceJob = productsFromDBJob
            productsFromApi(productsFromDB, productsFromDBJob)
        }
    }

    private suspend fun productsFromDb(
        productsFromDB: List<CardProductModel>,
        currentProducts: (List<CardProductModel>) -> Unit
    ): Job? {
        // Empty database: nothing is emitted and no job is returned, so productsFromApi treats the
        // database as having no data.
        if (productsFromDB.isEmpty()) return null
        val cardProductsWithBD = productsFromDB.filterCardOnly()
        _allProductsState.emit(
            toMainProductsWithStatus(
                cardProductsWithBD,
                StatusReceivingProductData.LOAD_PRODUCTS_FROM_DB
            )
        )
        // The second emit carries every database product, not only cards, with cached balances
        // laid over the stored ones.
        val customBalanceProducts = checkBalancesForCurrentProducts(productsFromDB)
        _allProductsState.emit(
            toMainProductsWithStatus(
                customBalanceProducts,
                StatusReceivingProductData.LOAD_PRODUCTS_FROM_DB
            )
        )
        currentProducts(_allProductsState.value.data)
        // Launched in scope rather than as a child of the running load, so callers keep the
        // returned Job to cancel it.
        return scope.launch {
            // Loads balances for database cards only, saves them merged with the cache, then emits
            // cards with cached balances and status OTHER.
            val resultBalance = loadBalanceForProducts(cardProductsWithBD)
            val productsWithBalances = matchProductsWithBalances(resultBalance, balanceCache.getBalanceList())
            repository.saveProductsClientToDB(productsWithBalances)
            val customBalanceProductsLoaded = checkBalancesForCurrentProducts(cardProductsWithBD)
            _allProductsState.emit(toMainProductsWithStatus(customBalanceProductsLoaded))
        }
    }

    private suspend fun productsFromApi(
        productsFromDB: List<CardProductModel>,
        currentProductsDBJob: Job?
    ) {
        val allProducts = repository.getAllProductsClient()
        // On failure with an empty database an empty list is emitted with the API status so the
        // state leaves its initial value; return@isFailure only leaves this lambda.
        allProducts.isFailure {
            if (productsFromDB.isEmpty()) {
                val cardProductsWithBDEmpty = emptyList<CardProductModel>()
                _allProductsState.emit(
                    toMainProductsWithStatus(
                        cardProductsWithBDEmpty,
                        StatusReceivingProductData.LOAD_PRODUCTS_FROM_API
                    )
                )
                return@isFailure
            }
            // Cancels only children of the running load's coroutine; the job started in
            // productsFromDb is not among them.
            currentCoroutineContext().cancelChildren()
        }
        allProducts.isSuccess {
            // The database balance job is cancelled explicitly because cancelChildren below does
            // not reach it.
            currentProductsDBJob?.cancel()
            currentCoroutineContext().cancelChildren()

            val cardList = allProducts.result.orEmpty()
            val cardProductsWithBD = cardList.filterCardOnly()
            // The first emit shows cards at once; the second adds every product with balances from
            // the cache; loadBalancesAndCache then loads the missing balances, cards first, and ends
            // with status END_LOADING_MAIN_DATA.
            _allProductsState.emit(
                toMainProductsWithStatus(
                    cardProductsWithBD,
                    StatusReceivingProductData.LOAD_PRODUCTS_FROM_API
                )
            )

            val customBalanceProducts = checkBalancesForCurrentProducts(cardList)
            _allProductsState.emit(
                toMainProductsWithStatus(
                    customBalanceProducts,
                    StatusReceivingProductData.LOAD_PRODUCTS_FROM_API
                )
            )

            //сохраняем продукты
            repository.saveProductsClientToDB(cardProductsWithBD)

            //загружаем баланс для продуктов (only missing or stale balances cost a request)
            loadBalancesAndCache()

            //сохраняем продукты с балансом
            repository.saveProductsClientToDB(allProductsState.value.data)
        }
    }

    /**
     * One async per product runs in scope and all are awaited, so requests run in parallel, belong
     * to scope rather than the caller, and results keep the input order.
     */
    internal suspend fun loadBalanceForProducts(
        productsWithoutBalance: List<CardProductModel>,
        isNanIfNull: Boolean = true
    ) = withContext(Dispatchers.IO) {
        productsWithoutBalance.map { model ->
            scope.async {
                loadBalance(model, isNanIfNull)
            }
        }
    }.awaitAll()

    internal suspend fun loadBalance(
        model: CardProductModel,
        isNanIfNull: Boolean = true
    ): CardProductModel {
        var modelCard: CardProductModel
        // Credits whose debt sum is still non-null after ifNaNWithNull need no request.
        if (!model.creditDebt.isNull() && !model.creditDebt?.debtSum?.ifNaNWithNull().isNull()) {
            return model
        }

        // Non-credit products keep a balance that is present and not marked isOldBalance; an
        // absent or stale one is fetched again.
        if (!model.cardBalance?.ifNaNWithNull().isNull() && model.cardBalance?.isOldBalance != true && model.productId.productType != ProductType.CREDIT) {
            return model
        }

        // getCreditDebt returns null for non-credit products and for credits without contractId,
        // which then go to getCardBalance.
        modelCard = getCreditDebt(model) ?: getCardBalance(model, isNanIfNull)

        return modelCard
    }

    private suspend fun getCreditDebt(model: CardProductModel): CardProductModel? {
        if (model.productId.productType == ProductType.CREDIT) {
            val contractId = model.productId.contractId ?: return null
            val result = repository.getCreditDebt(
                contractId = contractId,
            )
            // creditDebt takes the request result as is, so a failed request can leave it null.
            return model.copy(
                creditDebt = result.result
            )
        } else {
            return null
        }
    }

    private suspend fun getCardBalance(model: CardProductModel, isNanIfNull: Boolean = true): CardProductModel {
        // External cards make no request and fall through to the fallbacks below.
        val result = if (model.productId.productType != ProductType.EXTERNALCARD) {
            repository.getBalanceCard(
                cardId = model.productId.cardId,
                contractId = model.productId.contractId,
                productType = model.productId.productType.name,
            ).result
        } else {
            null
        }
        // Fallback order: fetched balance, then the existing one through ifNaNGetNull, then
        // ProductBalance.NaN or null depending on isNanIfNull.
        return model.copy(
            cardBalance = result ?: model.cardBalance?.ifNaNGetNull() ?: if (isNanIfNull) ProductBalance.NaN else null
        )
    }

    /**
     * Проверяем балансы у текущих продуктов
     * */
    private suspend fun checkBalancesForCurrentProducts(
        products: List<CardProductModel>
    ): List<CardProductModel> {
        // A null answer from the cache leaves every product unchanged; otherwise each product
        // takes the cached balance whose id passes equalsId, or keeps its own.
        val listBalanceModel = balanceCache.getBalancesByProductIdCache(products.map { it.productId })
        return products.map { productModel->
            val balance = listBalanceModel?.firstOrNull {
                productModel.productId.equalsId(it.productId)
            }
            productModel.copy(
                cardBalance = balance?.balance ?: productModel.cardBalance
            )
        }
    }

    /**
     * An entry marked isOldBalance leaves the product as it is. Otherwise a credit with creditDebt
     * gets the cached balance as debtSum, keeping its own when no entry exists, and any other
     * product gets the cached balance as cardBalance, which becomes null when no entry exists.
     */
    internal fun matchProductsWithBalances(
        products: List<CardProductModel>,
        balances: List<BalanceCacheModel>
    ) = products.map { productModel ->
        val model = balances.firstOrNull { productModel.productId.equalsId(it.productId) }
        var currentBalance = model?.balance
        val currentCredit = productModel.creditDebt

        if (currentBalance == null || !currentBalance.isOldBalance) {
            if (productModel.productId.productType == ProductType.CREDIT && currentCredit != null) {
                if (currentBalance == null) {
                    currentBalance = currentCredit.debtSum
                }
                productModel.copy(
                    creditDebt = currentCredit.copy(
                        debtSum = currentBalance
                    )
                )
            } else {
                productModel.copy(
                    cardBalance = currentBalance
                )
            }
        } else {
            productModel
        }
    }

    private fun List<CardProductModel>.filterCardOnly() = this.filter {
        (it.productId.productType == ProductType.CARD || it.productId.productType == ProductType.VIRTUALCARD)
    }

    /**
     * Status defaults to OTHER, the value the last database balance emit relies on.
     */
    internal fun toMainProductsWithStatus(
        cardProductsWithBD: List<CardProductModel>,
        statusLoadProduct: StatusReceivingProductData = StatusReceivingProductData.OTHER
    ) = ProductsCache.MainProductsWithState(
        status = statusLoadProduct,
        data = cardProductsWithBD
    )

    companion object {
        private const val CHUNKED_PRODUCTS = 6
    }
}

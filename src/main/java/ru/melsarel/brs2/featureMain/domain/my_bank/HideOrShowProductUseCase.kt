/*
 * Keeps card products split between the stored product list and an in-memory hidden list held by
 * this scoped use case. run seeds the hidden list, hideProduct moves a product from storage into
 * it with its cached balance, and showProduct moves it back. Multi-currency products move as one
 * group keyed by product number, and each move saves the whole stored list again.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.di.MainScope
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseV2

@MainScope
class HideOrShowProductUseCase @Inject constructor(
    private val repository: MyBankRepository,
    private val balanceCache: BalanceCache
) : UseCaseV2<List<CardProductModel>, None>() {

    /**
     * Shared state of all three methods; after every hide it is kept ordered by sortOrder.
     */
    private val mutableHiddenProducts = mutableListOf<CardProductModel>()
    /**
     * The same list object seen read-only, not a copy, so callers see every later change.
     */
    val hiddenProducts: List<CardProductModel> = mutableHiddenProducts

    /**
     * Returns true on every path, also when no stored product has the given id.
     */
    suspend fun hideProduct(productId: ProductId): Boolean {
        val allProducts: MutableList<CardProductModel> =
            repository.getAllProductsFromDB().toMutableList()
        val productToHide =
            allProducts.find { it.productId == productId }
        // Multi-currency products share one product number and are hidden together
        var multiCurrencyProductsToHide = mutableListOf<CardProductModel>()
        if (productToHide?.isMultiCurrency == true)
            multiCurrencyProductsToHide.addAll(allProducts.filter { it.productNumber == productToHide.productNumber })
        // Removal matches on product number, so every stored product with that number leaves
        // storage, multi-currency or not.
        allProducts.removeAll { it.productNumber == productToHide?.productNumber }
        repository.saveProductsClientToDB(allProducts)
        // An empty group means a single product: only the found one is hidden, its balance
        // replaced by the cached value, or null when the cache has none.
        if (multiCurrencyProductsToHide.isEmpty())
            productToHide?.let {
                val fromCache = balanceCache.getBalanceByProductIdCache(productToHide.productId)
                mutableHiddenProducts.add(
                    it.copy(cardBalance = fromCache?.balance)
                )
                if (mutableHiddenProducts.size > 1) {
                    mutableHiddenProducts.sortBy { it.sortOrder }
                }
            }
        else {
            // Example: hiding id A of a product whose number is shared by ids A and B adds both A
            // and B, each with its own cached balance.
            multiCurrencyProductsToHide = multiCurrencyProductsToHide.map {
                val fromCache = balanceCache.getBalanceByProductIdCache(it.productId)
                it.copy(cardBalance = fromCache?.balance)
            }.toMutableList()
            mutableHiddenProducts.addAll(multiCurrencyProductsToHide)
            if (mutableHiddenProducts.size > 1) {
                mutableHiddenProducts.sortBy { it.sortOrder }
            }
        }
        return true
    }

    suspend fun showProduct(productId: ProductId): Boolean {
        val productToShow = mutableHiddenProducts.find { it.productId == productId }
        // Multi-currency products share one product number and are shown together
        var itemsToShow = mutableListOf<CardProductModel>()
        if (productToShow?.isMultiCurrency == true) {
            itemsToShow = mutableHiddenProducts.filter { product ->
                product.productNumber == productToShow.productNumber
            }.toMutableList()
        }
        mutableHiddenProducts.removeAll { it.productNumber == productToShow?.productNumber }
        val productsFromApi = repository.getAllProductsFromDB().toMutableList()
        // A single product is appended at the end unsorted and keeps the balance it had when
        // hidden; a group gets fresh cached balances and the whole list is saved sorted by
        // sortOrder.
        if (itemsToShow.isEmpty()) {
            productToShow?.let {
                productsFromApi.add(productToShow)
                repository.saveProductsClientToDB(productsFromApi)
            }
        } else {
            productsFromApi.addAll(itemsToShow.map {
                val fromCache = balanceCache.getBalanceByProductIdCache(it.productId)
                it.copy(cardBalance = fromCache?.balance)
            })
            val sortedProducts = productsFromApi.sortedBy { it.sortOrder }
            repository.saveProductsClientToDB(sortedProducts)
        }
        return true
    }

    /**
     * Replaces the hidden list with params; showProduct only finds products present there, so this
     * must run first.
     */
    override suspend fun run(params: List<CardProductModel>): None {
        mutableHiddenProducts.clear()
        mutableHiddenProducts.addAll(params)
        return None()
    }
}

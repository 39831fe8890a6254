/*
 * Provides generic helpers for the main screen's list, which mixes several MainItemsUIModel kinds.
 * Each helper returns a new list or item instead of changing the one it gets, and it finds,
 * replaces, removes or appends items by their runtime class through reified type parameters. The
 * ProductItem helpers select items by their typeProducts class and pass the item, or just its
 * products, to an update lambda. When that lambda returns null, the old item is kept.
 * getUpdatableListContent chains findItem with changeMatchingItem or removeMatchingItem.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InsuranceProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import timber.log.Timber

object MyBankProcessingItemsHelper {

    /**
     * принимает callback функцию которая изменяет полученные данные,
     * меняет данные в  списке вызывает callback функцию, возвращает изменённые или исходные данные
     */
    private inline fun <reified T : MainItemsUIModel> List<MainItemsUIModel>.updateMatchingItem(
        defaultUiT: T? = null,
        update: (T) -> T,
    ): List<MainItemsUIModel> {
        // This flag is set inside map when any item is a T. If none is, defaultUiT, when given,
        // goes to the end; otherwise the mapped copy is returned.
        var hasItem = false
        val result = this.map { item ->
            if (item is T) {
                hasItem = true
                update(item)
            } else {
                item
            }
        }
        return if (hasItem) {
            result
        } else {
            if (defaultUiT.isNotNull()) {
                val mutableResult = result.toMutableList()
                mutableResult.add(defaultUiT!!)
                mutableResult.toList()
            } else {
                result
            }
        }
    }

    /**
     * заменяет элементы типа T в списке на newItem, если таких нет — добавляет newItem в конец
     */
    inline fun <reified T : MainItemsUIModel> List<MainItemsUIModel>.changeMatchingItem(
        newItem: T,
    ): List<MainItemsUIModel> {
        var hasItem = false
        // Every item of type T is replaced by the same newItem, so [A1, X, A2] becomes [new, X,
        // new].
        val result = this.map {
            if (it is T) {
                hasItem = true
                newItem
            } else {
                it
            }
        }
        return if (hasItem) {
            result
        } else {
            if (newItem.isNotNull()) {
                val mutableResult = result.toMutableList()
                mutableResult.add(newItem)
                mutableResult.toList()
            } else {
                result
            }
        }
    }

    /**
     * Not Null cast to the required class
     */
    inline fun <reified T : MainItemsUIModel> List<MainItemsUIModel>.findItem(): T? {
        // Returns the first item that is a T, in list order, or null for an empty list or no
        // match.
        var item: T? = null
        for (resItem in this) {
            if (resItem is T) {
                item = resItem
                break
            }
        }
        return item
    }

    /**
     * Passes the first item of type T (null when there is none) to update and puts the result in
     * its place; a null result removes the items of type T, and a new item goes to the end.
     */
    inline fun <reified T : MainItemsUIModel> getUpdatableListContent(
        list: List<MainItemsUIModel>,
        update: (T?) -> T?,
    ): List<MainItemsUIModel> {
        // For example, with [X] and no T present, update receives null. A non-null result is
        // appended to give [X, new], while a null result returns the list with every T removed.
        val newItem = update(list.findItem<T>())
        return if (newItem == null) list.removeMatchingItem<T>() else list.changeMatchingItem(newItem)
    }

    /**
     * Matches on exact class equality of typeProducts, so an item declared for a supertype or
     * subtype of T is not found. Returns the first such item or null.
     */
    inline fun <reified T : ProductInfo> List<MainItemsUIModel>.findProductItem(): MainItemsUIModel? {
        var item: MainItemsUIModel? = null
        for (resItem in this) {
            if (resItem is ProductItem<*>) {
                if (resItem.typeProducts == T::class.java) {
                    item = resItem
                    break
                }
            }
        }
        return item
    }

    inline fun <reified T : ProductInfo> List<MainItemsUIModel>.getListMainUiItemsWithTOrDefault(
        currentProductsWithHiddenList: Set<String?>,
    ): List<MainItemsUIModel> {
        var result: List<MainItemsUIModel> = this
        // Like findProductItem, this compares typeProducts by exact class. The update helpers
        // below use isAssignableFrom instead.
        val contains = this.firstOrNull {(it as? ProductItem<*>)?.typeProducts == T::class.java }.isNotNull()
        if (contains.not()) {
            // Each supported ProductInfo class maps to one default item from its own factory. An
            // unsupported class is logged and adds nothing, so the list comes back unchanged.
            val resultUIModels: List<ProductItem<*>> = when(T::class) {
                SuggestionPreapprovedProductUIModel::class -> listOf(getSuggestionPreapprovedProductDefault())
                AccountProductUiModel::class -> listOf(getAccountProductDefault())
                ApplicationProductUIModel::class -> listOf(getApplicationProductDefault())
                BonusProductUIModel::class -> listOf(getBonusProductDefault())
                CardProductUIModel::class -> listOf(getCardProductDefault())
                CreditProductUIModel::class -> listOf(getCreditProductDefault())
                DepositProductUiModel::class -> listOf(getDepositProductDefault())
                ExternalProductUIModel::class -> listOf(getExternalProductDefault())
                InstallmentProductUIModel::class -> listOf(getInstallmentProductDefault())
                InvisibleProductUIModel::class -> listOf(getInvisibleProductDefault())
                InsuranceProductUIModel::class -> listOf(getInsuranceProductDefault())
                else -> {
                    Timber.e("Class ${T::class.java.name} is not processed by the method getListMainUiItemsWithTorDefault<ProductInfo>()")
                    listOf()
                }
            }
            result = this + resultUIModels.map {
                // The hidden set is keyed by fully qualified class name. For example, if it holds
                // CardProductUIModel's Java name, the appended default card item gets isHideList =
                // true.
                it.copy(isHideList = currentProductsWithHiddenList.contains(T::class.java.name))
            }
        }
        return result
    }

    inline fun <reified T : ProductInfo> MainItemsUIModel.getUpdatedOrThisSameData(
        update: (ProductItem<T>) -> ProductItem<T>?,
    ): MainItemsUIModel {
        return if (this is ProductItem<*>) {
            val typedItem = this as ProductItem<T>
            // isAssignableFrom is true when T is typeProducts or a subclass of it. update receives
            // a copy of the item, and a null result keeps the original. Other ProductItems and
            // non-ProductItem models are returned untouched.
            val newItem = if (typedItem.typeProducts.isAssignableFrom(T::class.java)) {
                update(typedItem.copy())
            } else {
                null
            }
            newItem ?: typedItem
        } else {
            this
        }
    }

    inline fun <reified T : ProductInfo> MainItemsUIModel.getUpdatedProductsOrThisSameData(
        update: (List<T>) -> List<T>?,
    ): MainItemsUIModel {
        return if (this is ProductItem<*>) {
            val typedItem = this as ProductItem<T>
            val newItem = if (typedItem.typeProducts.isAssignableFrom(T::class.java)) {
                // Only the products list is handed to update. A non-null result goes into a copy
                // of the item, while null keeps the item as it was.
                update(typedItem.products)?.let { typedItem.copy(products = it) }
            } else {
                null
            }
            newItem ?: typedItem
        } else {
            this
        }
    }

    inline fun <reified T : MainItemsUIModel> List<MainItemsUIModel>.removeMatchingItem(): List<MainItemsUIModel> {
        return this.mapNotNull {
            // Keeps every item that is not a T, so all T items are dropped, not just the first.
            // With none present, the result equals the input.
            if ((it as? T).isNull()) {
                it
            } else {
                null
            }
        }
    }

    inline fun <reified T : ProductInfo> List<MainItemsUIModel>.updateMatchingData(
        update: (ProductItem<T>) -> ProductItem<T>?,
    ): List<MainItemsUIModel> {
        // Applies the rule of getUpdatedOrThisSameData to each item. Several matching ProductItems
        // are each updated, and list order and length are kept.
        return this.map {
            if (it is ProductItem<*>) {
                val uiModel = it as ProductItem<T>
                val newModel = if (uiModel.typeProducts.isAssignableFrom(T::class.java)) {
                    update(uiModel.copy())
                } else {
                    null
                }
                newModel ?: uiModel
            } else {
                it
            }
        }
    }

    inline fun <reified T : ProductInfo> List<MainItemsUIModel>.updateProductsMatchingData(
        update: (List<T>) -> List<T>?,
    ): List<MainItemsUIModel> {
        // List form of getUpdatedProductsOrThisSameData. Each matching ProductItem gets its
        // products replaced by update's non-null result, and the rest stay as they are.
        return this.map {
            if (it is ProductItem<*>) {
                val uiModel = it as ProductItem<T>
                val newModel = if (uiModel.typeProducts.isAssignableFrom(T::class.java)) {
                    update(uiModel.products)?.let { uiModel.copy(products = it) }
                } else {
                    null
                }
                newModel ?: uiModel
            } else {
                it
            }
        }
    }
}

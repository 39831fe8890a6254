/*
 * Orders main-screen items and product sections by where a class's simple name sits in two fixed
 * lists. A ProductItem is ranked by the simple name of its typeProducts class, and any other item
 * by its own runtime class. A type missing from a list gets the list's own size as its key.
 * sortedBy is stable, so items with equal keys keep their input order, and each call returns a new
 * list.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.AppUpdateItemUIModel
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
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel

object MyBankSortedUIItemsHelper {

    /**
     * Main-screen order: stories, notifications and the app-update item come first, then product
     * sections, with the user banner placed between cards and credits. Ranking compares simple
     * names only, so two classes with the same simple name in different packages would get the
     * same rank.
     */
    val listSortedMainItems = listOf(
        StoriesItemUIModel::class.java,
        NotificationItemListUIModel::class.java,
        AppUpdateItemUIModel::class.java,
        SuggestionPreapprovedProductUIModel::class.java,
        ApplicationProductUIModel::class.java,
        CardProductUIModel::class.java,
        UserBannerItemUiModel::class.java,
        CreditProductUIModel::class.java,
        DepositProductUiModel::class.java,
        AccountProductUiModel::class.java,
        InsuranceProductUIModel::class.java,
        InstallmentProductUIModel::class.java,
        BonusProductUIModel::class.java,
        ExternalProductUIModel::class.java,
        InvisibleProductUIModel::class.java,
    ).map { it.simpleName }

    /**
     * Product-only order. It keeps the same relative order as the product entries in
     * listSortedMainItems, so a change in one list usually needs the same change in the other.
     */
    val listSortedProductItems = listOf(
        SuggestionPreapprovedProductUIModel::class.java,
        ApplicationProductUIModel::class.java,
        CardProductUIModel::class.java,
        CreditProductUIModel::class.java,
        DepositProductUiModel::class.java,
        AccountProductUiModel::class.java,
        InsuranceProductUIModel::class.java,
        InstallmentProductUIModel::class.java,
        BonusProductUIModel::class.java,
        ExternalProductUIModel::class.java,
        InvisibleProductUIModel::class.java
    ).map { it.simpleName }

    /**
     * All three sortedForUI extensions erase to List on the JVM, so each needs its own JvmName to
     * avoid a signature clash.
     */
    @JvmName("sortedMainItem")
    fun List<MainItemsUIModel>.sortedForUI(): List<MainItemsUIModel> {
        val containsTypeProduct = mapNotNull { (it as? ProductItem<*>)?.typeProducts?.simpleName }
        val addTypeProduct = listSortedProductItems.minus(containsTypeProduct.toSet())
        return sortedBy {
            // Example: a ProductItem whose typeProducts is CardProductUIModel gets key 5, and a
            // StoriesItemUIModel gets key 0.
            val sortedIndex = listSortedMainItems.indexOf((it as? ProductItem<*>)?.typeProducts?.simpleName ?: it::class.java.simpleName)
            // An unranked type gets the list size as its key. For example, in a 4-item list that
            // key is 4.
            if (sortedIndex < 0) size else sortedIndex
        }
    }

    /** The main-screen order as a plain call, as the view model and its update steps use it. */
    @JvmName("sortedMainItemList")
    fun sortedMainItem(list: List<MainItemsUIModel>): List<MainItemsUIModel> = list.sortedForUI()

    @JvmName("sortedProductInfo")
    fun List<ProductInfo>.sortedForUI(): List<ProductInfo> {
        // Ranks each ProductInfo by its own runtime class. An unknown class gets the list size as
        // its key.
        return sortedBy { getSortedIndex(it, size) }
    }

    @JvmName("sortedProductItem")
    fun List<ProductItem<ProductInfo>>.sortedForUI(): List<ProductItem<ProductInfo>> {
        // Ranks each section by its typeProducts class, not by the ProductItem class itself.
        return sortedBy { getSortedIndex(it, size) }
    }

    /**
     * By default this returns -1 for unknown types, but both callers pass the list size instead.
     */
    private fun getSortedIndex(
        item: ProductItem<*>,
        indexIfNotFound: Int = -1,
        listWithSort: List<String> = listSortedProductItems
    ): Int {
        val sortedIndex = listWithSort.indexOf(item.typeProducts.simpleName)
        return if (sortedIndex >= 0) sortedIndex else indexIfNotFound
    }

    /**
     * Unlike the ProductItem overload, this one always searches listSortedProductItems.
     */
    private fun getSortedIndex(
        info: ProductInfo,
        indexIfNotFound: Int = -1,
    ): Int {
        val sortedIndex = listSortedProductItems.indexOf(info::class.java.simpleName)
        return if (sortedIndex >= 0) sortedIndex else indexIfNotFound
    }
}

/*
 * Builds Cicerone screens for the spend-operations feature: each function wraps a fragment factory
 * in a FragmentScreen with a fixed key, so the fragment is created from the captured arguments
 * only when a router executes the command. The list and detail screens are internal; only the
 * entry screen is public.
 */
package ru.melsarel.brs2.feature_spend_operations.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.ui.SubcategoryListFragment
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.CategoryDetailFragment
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.SpendOperationsFragment
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    fun SpendOperationsScreen(productType: String, cardId: Int, contractId: Int)
            = FragmentScreen("SpendOperationsScreen") {
        SpendOperationsFragment.newInstance(productType, cardId, contractId)
    }

    internal fun SubcategoryListScreen(spendCategories: List<SpendCategoryModel>, selectedCategory: SpendCategoryModel, date: TextData)
            = FragmentScreen("SubcategoryListScreen") {
        SubcategoryListFragment.newInstance(spendCategories, selectedCategory, date)
    }

    internal fun SubcategoryDetailScreen(spendCategories: List<SpendCategoryModel>, selectedSubcategory: SubcategoryModel, date: TextData)
            = FragmentScreen("SubcategoryDetailScreen") {
        CategoryDetailFragment.newInstance(spendCategories, selectedSubcategory, date)
    }

    /**
     * Shares its key with the subcategory overload above; Kotlin picks between the two by the
     * static type of the second argument, category or subcategory.
     */
    internal fun SubcategoryDetailScreen(spendCategories: List<SpendCategoryModel>, selectedCategory: SpendCategoryModel, date: TextData)
            = FragmentScreen("SubcategoryDetailScreen") {
        CategoryDetailFragment.newInstance(spendCategories, selectedCategory, date)
    }
}

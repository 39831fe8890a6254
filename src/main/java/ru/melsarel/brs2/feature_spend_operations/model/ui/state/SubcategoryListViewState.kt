package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Screen state starts in loading with no data and no error, so the first render shows progress
 * until a result arrives. The toolbar falls back to the "other" subcategory title and the period
 * to empty text.
 */
data class SubcategoryListViewState(
    /**Загружаются данные*/
    val loading: Boolean = true,
    /**Ошибка загрузки*/
    val error: TextData? = null,
    /**Тайтл тулбара*/
    val toolbarTitle: TextData = TextData.set(R.string.spend_categories_subcategory_other),
    /**Список всех категорий*/
    val spendCategories: List<SpendCategoryModel> = listOf(),
    /**Выбранная категория*/
    val selectedCategory: SpendCategoryModel? = null,
    /**Список подкатегорий выбранной категории*/
    val subcategories: List<SubcategoryModel> = listOf(),
    /**Выбранный период*/
    val date: TextData = TextData.empty
)

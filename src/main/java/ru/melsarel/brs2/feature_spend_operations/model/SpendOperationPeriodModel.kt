/*
 * Groups spending categories under one period's date label and total; unlike its categories, it is
 * not Parcelable.
 */
package ru.melsarel.brs2.feature_spend_operations.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class SpendOperationPeriodModel(
    val date: TextData,
    val amount: ProductBalance,
    val spendCategories: List<SpendCategoryModel>
)

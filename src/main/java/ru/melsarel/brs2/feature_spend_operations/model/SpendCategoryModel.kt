/*
 * Holds one spending category with its total amount, percent share, operations and nested
 * subcategories, and is parcelized so it can be passed between Android components.
 */
package ru.melsarel.brs2.feature_spend_operations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class SpendCategoryModel(
    val name: TextData,
    val id: Int,
    val amount: ProductBalance,
    val percent: Double,
    val operations: List<ProductOperation>,
    val subcategories: List<SubcategoryModel>
): Parcelable

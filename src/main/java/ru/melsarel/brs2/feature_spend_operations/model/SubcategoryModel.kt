/*
 * Holds one subcategory's name, id, total and operations; it has no percent share, and stays
 * Parcelable because the parcelized SpendCategoryModel carries a list of them.
 */
package ru.melsarel.brs2.feature_spend_operations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class SubcategoryModel(
    val name: TextData,
    val id: Int,
    val amount: ProductBalance,
    val operations: List<ProductOperation>
): Parcelable

/*
 * Ties a category id to its accrual list and an image.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.help_data.ImageData

data class CategoryAccruals(
    val categoryId: Int,
    val accruals: List<Favorite.Accrual>,
    val image: ImageData
)

/*
 * Pairs a category id with its text; @Parcelize generates the Parcelable code for bundles.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class CategoryModel(val categoryId: Int, val categoryName: TextData) : Parcelable

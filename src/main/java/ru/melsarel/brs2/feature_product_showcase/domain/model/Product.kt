/*
 * Parcelable showcase product holding a type code, an optional parent code, label and order
 * number, and light and dark theme front and back image strings, each paired with a nullable
 * enable flag.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductParentCodeEnum
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.ui_base.Item

@Parcelize
data class Product(
    val code: ShowCaseProductTypeEnum,
    val userActivityParamFieldName: String,
    val parentCode: ShowCaseProductParentCodeEnum?,
    val label: String?,
    val orderNum: Int?,
    val isLightThemeImageEnabled: Boolean?,
    val lightThemeImage: String?,
    val isLightThemeBackImageEnabled: Boolean?,
    val lightThemeBackImage: String?,
    val isDarkThemeImageEnabled: Boolean?,
    val darkThemeImage: String?,
    val isDarkThemeBackImageEnabled: Boolean?,
    val darkThemeBackImage: String?
) : ProductItem, Item, Parcelable {
    companion object {
        const val DARICARD_LINK = "https://app.showcase.example/prepaid/getapp"
    }
}

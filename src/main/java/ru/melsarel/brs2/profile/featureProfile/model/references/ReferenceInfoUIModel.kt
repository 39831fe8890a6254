/*
 * Immutable state for a screen that chooses products, a date period and an email, with flags
 * deciding which controls are shown or enabled; as a data class it is compared by value and
 * changed through copy().
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Three properties have no default: the per-product switch list and both period strings, so every
 * construction must supply them.
 */
data class ReferenceInfoUIModel(
    val products: List<ProductModel.Product> = listOf(),
    val selectProduct: Int = 0,
    val productSelectorVisibility: Boolean = true,
    val isProductSingleSelector: Boolean = true,
    val productsWithSwitchList: List<ReferenceInfoProductSource>,
    val email: TextData = TextData.set(R.string.no_data),
    val showPeriod: Boolean = true,
    val switchPeriod: Boolean = true,
    val enablePeriod: Boolean = false,
    val enableStartPeriod: Boolean = false,
    val startPeriod: String,
    val enableEndPeriod: Boolean = false,
    val endPeriod: String,
    val errorPeriod: TextData? = null,
    val enableButtonMail: Boolean = false,
    val enableButtonOpen: Boolean = true
)

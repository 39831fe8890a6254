/*
 * Groups a required first button, an optional second one and a shared loading flag.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

data class DefaultActionButtonModel(
    val isLoading: Boolean = false,
    val firstButton: ActionButton,
    val secondButton: ActionButton? = null,
)

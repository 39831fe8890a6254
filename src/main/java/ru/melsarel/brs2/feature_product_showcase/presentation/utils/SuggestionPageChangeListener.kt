package ru.melsarel.brs2.feature_product_showcase.presentation.utils

/**
 * Callback при переключении предложения
 *
 **/
interface SuggestionPageChangeListener {
    /**
     * Receives the index of the newly shown suggestion page.
     */
    val onPageChange: (Int) -> Unit
}

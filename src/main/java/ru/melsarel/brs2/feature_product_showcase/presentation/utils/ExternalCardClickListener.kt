package ru.melsarel.brs2.feature_product_showcase.presentation.utils

/**
 * Открыть страницу добавления внешней карты
 *
 **/
fun interface ExternalCardClickListener {
    /**
     * Called with no product, unlike the product openers, so it suits a fixed entry point.
     */
    fun openAddExternalCard()
}

/*
 * Adds carousel position changes to the basic operation callbacks.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.carousel

interface ProductDetailCarousel : BaseOperationListener {
    fun onCarouselItemChanged(position: Int)
}

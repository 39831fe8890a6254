/*
 * String constants naming animation transitions; the private ones are used only to build or sit
 * beside the public ones.
 */
package ru.melsarel.brs2.mobbank.modules

/**
 * Константы для имен элементов анимаций
 */

object TransitionNames {
    val SPLASH_TARGET_TRANSITION = "transition: splash target"
    private val VIEW_TRANSITION = "transition: view"
    /**
     * Built from the base name, giving the base string followed by a space and 1.
     */
    val VIEW_TRANSITION_1 = "$VIEW_TRANSITION 1"
    val VIEW_TRANSITION_2 = "$VIEW_TRANSITION 2"
    private val VIEW_TRANSITION_3 = "$VIEW_TRANSITION 3"

    val DETAIL_TRANSITION = "transition_detail"
    private val TRANSITION_SELECTOR_IMAGE = "bank_product_selector_image"
    private val LIST_ITEM_IMAGE_2_LINE = "ListItemImageTwoLine"
    /**
     * Same string as LIST_ITEM_IMAGE_2_LINE and INVOICE_DETAIL_TRANSITION, so all three names
     * compare equal.
     */
    val TEMPLATE_DETAIL_TRANSITION = "ListItemImageTwoLine"
    private val INVOICE_DETAIL_TRANSITION = "ListItemImageTwoLine"
    val OFFER_TRANSITION = "OfferTransition"
    val PROMO_OBJECT_DETAIL_TRANSITION = "PromoObjectDetailTransition"
}

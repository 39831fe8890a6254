package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter

/**
 * Process-wide single slot: each new promotions screen overwrites the previous callback, and null
 * clears it.
 */
object CallbackHolder {
    var callback: PromotionDetailCallback? = null
}

/*
 * Lists the kinds of promotion banner, with UNKNOWN for any other kind.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

enum class PromotionBannerType {
    FRIEND,
    BRANDLINK,
    UNKNOWN
}

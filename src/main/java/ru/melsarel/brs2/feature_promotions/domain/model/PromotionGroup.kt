/*
 * Groups promotions under a code string, with a flag that marks an invite-friend group.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

data class PromotionGroup(
    val code: String,
    val isInviteFriend: Boolean,
    val items: List<PromotionInfo>
)

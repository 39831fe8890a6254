package ru.melsarel.brs2.feature_promotions.domain.model

/**
 * "Invite a friend": the products a friend can be invited to, by priority.
 */
data class InviteFriendModel(
    val productList: List<InviteProductModel>
)

/*
 * Builds Cicerone Screen objects for promotion detail, the two promotions list variants and
 * invite-friend navigation.
 */
package ru.melsarel.brs2.feature_promotions_api

import com.github.terrakok.cicerone.Screen

interface PromotionsStarter {
    fun PromotionDetailScreen(code: String): Screen
    fun PromotionsScreenWithInstallments(): Screen
    fun PromotionsScreen(): Screen
    fun InviteFriendScreen(): Screen
}

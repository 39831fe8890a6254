/*
 * Navigation needs the feature takes from its host: a global router and factories for three
 * screens outside the feature.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.navigation

import com.github.terrakok.cicerone.Router

interface BonusProgramPromoNavDependencies {
    val globalRouter: Router
    fun ProductAccountShowcaseScreen(): com.github.terrakok.cicerone.Screen
    fun DepositShowcaseScreen(): com.github.terrakok.cicerone.Screen
    fun PromotionsScreen(): com.github.terrakok.cicerone.Screen
}

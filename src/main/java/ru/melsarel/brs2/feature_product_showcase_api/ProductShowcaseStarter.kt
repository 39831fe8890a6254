/*
 * Names the Cicerone screens that other modules may open in this feature.
 */
package ru.melsarel.brs2.feature_product_showcase_api

import com.github.terrakok.cicerone.Screen

interface ProductShowcaseStarter {
    fun SavingsShowcaseScreen(): Screen
    fun ProductShowcaseScreen(): Screen
    fun RejectionScreen(suggestionId: Int): Screen
}

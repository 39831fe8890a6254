/*
 * Exposes the app-wide Cicerone router that the card block feature navigates with.
 */
package ru.melsarel.brs2.feature_card_block.navigation

import com.github.terrakok.cicerone.Router

interface CardBlockNavDependencies {

    val globalRouter: Router

}

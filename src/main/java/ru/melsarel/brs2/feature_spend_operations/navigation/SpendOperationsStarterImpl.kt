/*
 * Exposes the feature's entry screen through the public starter interface by delegating to Screen;
 * the empty @Inject constructor lets the DI graph create it without dependencies.
 */
package ru.melsarel.brs2.feature_spend_operations.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsStarter

class SpendOperationsStarterImpl @Inject constructor() : SpendOperationsStarter {
    override fun SpendOperationsScreen(productType: String, cardId: Int, contractId: Int): FragmentScreen =
        Screen.SpendOperationsScreen(productType, cardId, contractId)
}

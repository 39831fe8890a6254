/*
 * Builds the Cicerone Screen for spend operations of one card and contract.
 */
package ru.melsarel.brs2.feature_spend_operations_api

import com.github.terrakok.cicerone.Screen

interface SpendOperationsStarter {
    fun SpendOperationsScreen(productType: String, cardId: Int, contractId: Int): Screen
}

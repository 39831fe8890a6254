/*
 * Navigation the host provides: a screen factory for the details of a ProductOperation, and the
 * router used for app-wide navigation.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation

interface SpendOperationsNavDependencies {
    fun OperationDetailsScreen(operation: ProductOperation): Screen
    val globalRouter: Router
}

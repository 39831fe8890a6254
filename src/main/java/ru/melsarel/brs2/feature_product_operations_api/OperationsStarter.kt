/*
 * Builds a navigation Screen that shows the details of a single product operation.
 */
package ru.melsarel.brs2.feature_product_operations_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation

interface OperationsStarter {
    fun OperationDetailsScreen(operation: ProductOperation): Screen
}

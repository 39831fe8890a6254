/*
 * Lets other modules open the internal details screen through the OperationsStarter interface. It
 * has no constructor dependencies and hands the operation straight to Screen.
 */
package ru.melsarel.brs2.feature_product_operations.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.navigation.Screen
import ru.melsarel.brs2.feature_product_operations_api.OperationsStarter

class OperationsStarterImpl @Inject constructor(): OperationsStarter {

    override fun OperationDetailsScreen(operation: ProductOperation): FragmentScreen {
        return Screen.OperationDetailsScreen(operation)
    }

}

/*
 * Builds the Cicerone screens for the operations feature: a fragment screen for one operation's
 * details and a bottom sheet for reporting fraud on an operation. Each builder captures its
 * arguments in a lambda, so the fragment is created only when the screen is opened.
 */
package ru.melsarel.brs2.feature_product_operations.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.ui.OperationDetailsFragment
import ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

internal object Screen {

    /**
     * The key is fixed, so details screens for different operations carry the same key.
     */
    fun OperationDetailsScreen(operation: ProductOperation): FragmentScreen = FragmentScreen(
        key = "OperationDetailsScreen",
    ) {
        OperationDetailsFragment.newInstance(operation)
    }

    fun ReportFraudBottomSheetScreen(
        productOperation: ProductOperation,
        fraudForm: AppealFraudFormModel,
    ): BottomSheetScreen = BottomSheetScreen("ReportFraudBottomSheetScreen") {
        ReportFraudBottomSheetFragment.newInstance(productOperation, fraudForm)
    }

}

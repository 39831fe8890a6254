/*
 * Builds the Cicerone fragment screen for dynamic payments and forwards all nine launch arguments,
 * in order, to DynamicPaymentsFragment.newInstance.
 */
package ru.melsarel.brs2.feature_dynamic_payments.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    /**
     * The fixed key "DynamicPaymentsScreen" names this screen to Cicerone whatever arguments it
     * carries, so backTo-style navigation finds it by that key.
     */
    fun DynamicPaymentsScreen(
        payeeId: Int,
        categoryId: Int,
        isPreFillingActive: Boolean,
        sourceId: Int?,
        templateId: Int?,
        paylogicFields: Map<String, String>?,
        amount: ProductBalance?,
        fromQR: Boolean,
        toolbarTitle: TextData?
    ) = FragmentScreen("DynamicPaymentsScreen") {
        // The arguments are captured when the screen is built, while the fragment is created only
        // when the navigator calls this lambda; arguments pass by position, so their order must
        // match newInstance.
        DynamicPaymentsFragment.newInstance(
                payeeId,
                categoryId,
                isPreFillingActive,
                sourceId,
                templateId,
                paylogicFields,
                amount,
                fromQR,
                toolbarTitle
            )
    }
}

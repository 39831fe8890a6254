/*
 * Implements the DynamicPaymentsStarter contract by turning the payment launch parameters into a
 * navigation screen. Dependency injection can build it through its no-argument constructor, and it
 * holds no state of its own.
 */
package ru.melsarel.brs2.feature_dynamic_payments.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_dynamic_payments.navigation.Screen
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsStarter
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

class DynamicPaymentsStarterImpl @Inject constructor() : DynamicPaymentsStarter {

    override fun DynamicPaymentsScreen(
        payeeId: Int,
        categoryId: Int,
        isPreFillingActive: Boolean,
        sourceId: Int?,
        templateId: Int?,
        paylogicFields: Map<String, String>?,
        amount: ProductBalance?,
        fromQR: Boolean,
        toolbarTitle: TextData?
    ): FragmentScreen {
        // Passes all nine arguments by position in declaration order, so any reordering of
        // parameters on either side must be mirrored here.
        return Screen.DynamicPaymentsScreen(payeeId, categoryId, isPreFillingActive, sourceId, templateId, paylogicFields, amount, fromQR, toolbarTitle)
    }
}

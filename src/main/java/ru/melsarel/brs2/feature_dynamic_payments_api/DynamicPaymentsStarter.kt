/*
 * Builds the navigation Screen for paying a given payee in a given category. Every other argument
 * has a default, so callers pass only what prefilling, a source, a template, field values, an
 * amount, a QR start or a toolbar title need.
 */
package ru.melsarel.brs2.feature_dynamic_payments_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

interface DynamicPaymentsStarter {
    fun DynamicPaymentsScreen(
        payeeId: Int,
        categoryId: Int,
        isPreFillingActive: Boolean = false,
        sourceId: Int? = null,
        templateId: Int? = null,
        paylogicFields: Map<String, String>? = null,
        amount: ProductBalance? = null,
        fromQR: Boolean = false,
        toolbarTitle: TextData? = null,
    ) : Screen
}

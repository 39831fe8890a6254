/*
 * Declares the two Cicerone screens that open the standard-payment feature. The first is keyed by
 * payer and category, with optional template, amount, source, fields and flags. The second pays an
 * accrual identified by internal, payee and subscription ids.
 */
package ru.melsarel.brs2.feature_standard_payment.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData

interface StandardPaymentStarter {

    /**
     * Only payerId and categoryId are required; omitted arguments become null, an empty payee list
     * and both flags false.
     */
    fun StandardPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        templateId: Int? = null,
        amount: ProductBalance? = null,
        sourceId: Int? = null,
        paylogicFields: Map<String, String>? = null,
        payeesId: List<Int> = emptyList(),
        isRegular: Boolean = false,
        fromQR: Boolean = false
    ): Screen

    fun StandardPaymentByAccrualScreen(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData? = null,
    ): Screen
}

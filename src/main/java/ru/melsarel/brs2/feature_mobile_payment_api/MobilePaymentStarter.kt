/*
 * Declares a factory for the mobile payment Cicerone screen. Only categoryId is required, and
 * every other argument defaults to null or, for isRegular, to false.
 */
package ru.melsarel.brs2.feature_mobile_payment_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface MobilePaymentStarter {
    fun MobilePaymentScreen(
        categoryId: Int,
        source: ProductId? = null,
        amount: ProductBalance? = null,
        phoneNumber: String? = null,
        templateId: Int? = null,
        receiver: ReceiverModel? = null,
        isRegular: Boolean = false
    ): Screen
}

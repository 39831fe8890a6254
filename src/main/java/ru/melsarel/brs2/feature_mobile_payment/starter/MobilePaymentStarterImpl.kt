/*
 * Builds the Cicerone fragment screen for a mobile payment from the arguments that callers pass
 * through the MobilePaymentStarter interface. A missing receiver is replaced with a default one,
 * and every other argument goes to Screen.MobilePaymentScreen unchanged.
 */
package ru.melsarel.brs2.feature_mobile_payment.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_mobile_payment.navigation.Screen
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentStarter
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

class MobilePaymentStarterImpl @Inject constructor() : MobilePaymentStarter {
    /**
     * A null receiver becomes ReceiverModel.default(), so the screen always gets a non-null
     * receiver. A null source, amount, phone number or template id is passed on as null.
     */
    override fun MobilePaymentScreen(
        categoryId: Int,
        source: ProductId?,
        amount: ProductBalance?,
        phoneNumber: String?,
        templateId: Int?,
        receiver: ReceiverModel?,
        isRegular: Boolean
    ): FragmentScreen = Screen.MobilePaymentScreen(
        receiver = receiver ?: ReceiverModel.default(),
        categoryId = categoryId,
        source = source,
        amount = amount,
        phoneNumber = phoneNumber,
        templateId = templateId,
        isRegular = isRegular
    )
}

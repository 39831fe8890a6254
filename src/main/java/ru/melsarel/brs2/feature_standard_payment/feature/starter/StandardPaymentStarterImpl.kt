/*
 * Implements the feature's public starter interface. Each method turns its arguments into a
 * Cicerone Screen from Screens, passing every argument through unchanged and in the same order.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentStarter
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * The constructor takes no parameters, so injection needs no bindings beyond this class.
 */
class StandardPaymentStarterImpl @Inject constructor() : StandardPaymentStarter {
    override fun StandardPaymentByAccrualScreen(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData?
    ): Screen = Screens.StandardPaymentByAccrualScreen(
        internalId, payeeId, subscriptionId, receiverImage,
    )

    /**
     * This method is named StandardPaymentsScreen but builds Screens.StandardPaymentScreen.
     * Nullable arguments such as templateId, amount, sourceId and paylogicFields are forwarded as
     * they are, null included.
     */
    override fun StandardPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        templateId: Int?,
        amount: ProductBalance?,
        sourceId: Int?,
        paylogicFields: Map<String, String>?,
        payeesId: List<Int>,
        isRegular: Boolean,
        fromQR: Boolean,
    ): Screen = Screens.StandardPaymentScreen(
        payerId, categoryId,
        templateId,
        amount,
        sourceId,
        paylogicFields,
        payeesId,
        isRegular,
        fromQR,
    )
}

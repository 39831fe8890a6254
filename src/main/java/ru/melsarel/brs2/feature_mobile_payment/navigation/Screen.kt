/*
 * Builds Cicerone fragment screens for this feature's own fragments, each under a fixed key
 * string. Each screen creates its fragment through that fragment's getInstance factory. Arguments
 * are captured when the screen is built, but the lambda only runs when the router's navigator
 * creates the fragment.
 */
package ru.melsarel.brs2.feature_mobile_payment.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.ui.ChooseMobileReceiversFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.ConfirmPaymentFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.PaymentCreatedFragment
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

object Screen {

    /**
     * phone may be null, and isRegular defaults to false; both are passed to the fragment
     * unchanged.
     */
    fun ChooseMobilePaymentScreen(
        categoryId: Int,
        phone: String?,
        isRegular: Boolean = false
    ) = FragmentScreen("ChooseMobilePaymentScreen") {
        ChooseMobileReceiversFragment.getInstance(categoryId, phone, isRegular)
    }

    /**
     * Only receiver and categoryId are required, and the rest default to null or false. The
     * receivers list, for example, sets just phoneNumber, forcedChoice and isRegular, so source,
     * amount and templateId stay null.
     */
    fun MobilePaymentScreen(
        receiver: ReceiverModel,
        categoryId: Int,
        source: ProductId? = null,
        amount: ProductBalance? = null,
        phoneNumber: String? = null,
        templateId: Int? = null,
        forcedChoice: Boolean = false,
        isRegular: Boolean = false
    ) =
        FragmentScreen("MobilePaymentScreen") {
            MobilePaymentFragment.getInstance(
                receiver,
                categoryId,
                source,
                amount,
                phoneNumber,
                templateId,
                forcedChoice,
                isRegular
            )
        }

    @Deprecated("Use OtpVerification")
    fun ConfirmPaymentScreen(
        receiver: ReceiverModel,
        data: PaymentFieldsData
    ) =
        FragmentScreen("ConfirmPaymentScreen") {
            ConfirmPaymentFragment.getInstance(receiver, data)
        }

    @Deprecated("Use ResultInfoLayout")
    fun PaymentCreatedScreen(
        receiver: ReceiverModel,
        data: PaymentFieldsData
    ) =
        FragmentScreen("PaymentCreatedScreen") {
            PaymentCreatedFragment.getInstance(receiver, data)
        }


}

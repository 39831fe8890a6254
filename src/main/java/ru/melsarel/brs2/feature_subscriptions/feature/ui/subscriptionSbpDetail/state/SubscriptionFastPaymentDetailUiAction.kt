package ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData

/**
 * Действия фрагмента деталей подписки СБП
 */
sealed class SubscriptionFastPaymentDetailUiAction {

    /**
     * Neutral action with no payload, carrying nothing to show; being an object, every use is the
     * same instance, so repeated None values compare equal.
     */
    object None : SubscriptionFastPaymentDetailUiAction()

    /**
     * Показ простого диалога
     */
    data class Dialog(val dialogData: DialogData) : SubscriptionFastPaymentDetailUiAction()

    /**
     * Показ диалога о том что операция выполнена или завершилась неудачно
     */
    data class ResultDialog(val resultInfo: ResultInfoLayoutBuilder) : SubscriptionFastPaymentDetailUiAction()

    /**
     * Диалог, запрашивающий одноразовый пароль
     */
    data class OtpDialog(val otpData: OtpDialogData) : SubscriptionFastPaymentDetailUiAction()
}

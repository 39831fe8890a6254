/*
 * Extra data a resolved link carries for its target screen, with one subclass per kind of
 * destination; being sealed, it allows exhaustive when checks.
 */
package ru.melsarel.brs2.core_app_links.model

import android.net.Uri
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AdditionalInfo {
    data class WebViewScreenLink(val title: TextData) : AdditionalInfo()
    data class IssueCardScreenLink(val paymentSystem: PaymentSystem) : AdditionalInfo()
    data class NotificationLink(val type: NotificationType) : AdditionalInfo()
    /**
     * Both fields may be null, so handlers must cope with a shared file lacking either.
     */
    data class SharedFileLink(val type: String?, val uri: Uri?) : AdditionalInfo()
    data class CashCreditScreenLink(
        val requestKey: String,
        val passportKey: String,
        val accountKey: String
    ) : AdditionalInfo()
}

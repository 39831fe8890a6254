/*
 * Holds one SMS notification setting for display, with the phone, masked phone and payment texts
 * wrapped as TextData.
 */
package ru.melsarel.brs2.feature_sms_service.model.service_status

import ru.melsarel.brs2.utils.help_data.TextData

data class SmsNotificationStatus(
    val id: Int,
    val enabled: Boolean,
    val phone: TextData,
    val maskedPhone: TextData,
    val paymentFieldText: TextData,
    val paymentSummText: TextData,
    val toggleHidden: Boolean
)

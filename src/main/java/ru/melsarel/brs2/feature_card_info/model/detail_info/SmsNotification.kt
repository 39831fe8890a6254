/*
 * Pairs an SmsNotificationStatus with two no-argument callbacks, kept for activation and for
 * changing the phone.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus

data class SmsNotification (
    val status: SmsNotificationStatus,
    val activateClickListener: () -> Unit,
    val changePhoneClickListener: () -> Unit
)

/*
 * Maps the nullable network DTO to the non-null SmsNotificationStatus model and fills in defaults
 * for missing values.
 */
package ru.melsarel.brs2.feature_sms_service.model.service_status

import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.utils.removePenniesFromAmount
import ru.melsarel.brs2.utils.toTextDataFromNull

fun SmsNotificationStatusDTO.toData(): SmsNotificationStatus{
    return SmsNotificationStatus(
        id = this.id ?: -1,
        enabled = this.enabled ?: false,
        phone = this.phone.toTextDataFromNull(),
        maskedPhone = this.maskedPhone.toTextDataFromNull(),
        paymentFieldText = this.paymentFieldText.toTextDataFromNull(),
        paymentSummText = this.paymentSummText?.removePenniesFromAmount().toTextDataFromNull(),
        toggleHidden = this.toggleHidden ?: false,
    )
}

/*
 * Nullable SMS notification fields, kept inside a database row as one JSON string by
 * SmsNotificationStatusConverter.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class SmsNotificationStatusDBO(
    val id: Int?,
    val enabled: Boolean?,
    val phone: String?,
    val maskedPhone: String?,
    val paymentFieldText: String?,
    val paymentSummText: String?,
    val toggleHidden: Boolean?
)

/*
 * Groups a list of SmsNotification entries into one services model.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

data class ServicesModel(
    val services: List<SmsNotification>
)

/*
 * Groups optional device, client IP and statistics data; every field defaults to null.
 */
package ru.melsarel.brs2.rest_api.model.sign

data class DeviceInfo(
    val device: String? = null,
    val clientIp: String? = null,
    val statistics: UserStatisticsRequest? = null
)

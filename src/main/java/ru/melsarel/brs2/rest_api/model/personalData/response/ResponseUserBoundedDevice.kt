/*
 * Wraps a list of UserBoundedDeviceDTO entries, which live in this package, so no import is
 * needed.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

data class ResponseUserBoundedDevice(
    val devices: List<UserBoundedDeviceDTO>,
)

/*
 * One nullable Boolean, so null is a third state beside true and false.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

data class ResponseCheckIsActiveDeviceForPush(
    val isActiveDevice: Boolean?
)

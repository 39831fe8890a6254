/*
 * Wraps PassportStateDTO under the passportState key, taken from the property name.
 */
package ru.melsarel.brs2.rest_api.model.passport.response

data class ResponsePassportState(
    val passportState: PassportStateDTO
)

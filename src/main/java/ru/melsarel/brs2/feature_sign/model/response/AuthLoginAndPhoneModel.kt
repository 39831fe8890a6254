/*
 * Holds a login or phone sign-in result as a ResponseAuthModel subtype, so callers can branch on
 * it.
 */
package ru.melsarel.brs2.feature_sign.model.response

data class AuthLoginAndPhoneModel(
    val clientId: Long?,
    val isAuthorized: Boolean?,
    val token: String?,
    val isFirstSession: Boolean = false,
    val isTemporaryPassword: Boolean = false,
    val login: String = "",
    val temporaryPassword: String = "",
    val isCutVersion: Boolean
) : ResponseAuthModel()

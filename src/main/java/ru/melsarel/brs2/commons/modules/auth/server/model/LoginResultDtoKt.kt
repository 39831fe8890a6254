/*
 * Converts a LoginResultDto into the domain LoginResult after assertIsValid. Missing values are
 * replaced: empty strings for the token fields and clientId, 300 seconds for the timeout and 0 for
 * changePasswordCode, and each flag is false unless it equals 1.
 */
@file:JvmName("LoginResultDtoKt")

package ru.melsarel.brs2.commons.modules.auth.server.model

import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken

fun LoginResultDto.toDomain(): LoginResult {
    assertIsValid()

    val sessionToken = SessionToken(
        tokenName = sessionToken?.tokenName.orEmpty(),
        token = sessionToken?.token.orEmpty(),
    )

    return LoginResult(
        sessionToken = sessionToken,
        isBinded = isBinded == 1,
        needSetApin = needSetApin == 1,
        clientId = clientId.orEmpty(),
        sessionTimeoutSec = sessionTimeoutSec ?: 300L,
        changePasswordCode = changePasswordCode ?: 0,
    )
}

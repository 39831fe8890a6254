/*
 * Maps sessions to and from database records, storing loginOrPhone as login and the auth type by
 * its enum name.
 */
package ru.melsarel.brs2.core_session

import ru.melsarel.brs2.core_db.model.SessionDbo

fun Session.toData() = SessionDbo(
    login = loginOrPhone,
    typeAuth = typeAuth.name,
    clientId = clientId,
    sessionToken = sessionToken,
    authToken = authToken,
    sessionTimeoutSec = sessionTimeoutSec
)

/**
 * Missing nullable columns become empty strings, and a missing timeout becomes 480 seconds.
 */
fun SessionDbo.toDomain() = Session(
    loginOrPhone = login,
    typeAuth = SessionTypeAuth.getTypeByValue(typeAuth),
    sessionToken = sessionToken ?: "",
    authToken = authToken ?: "",
    clientId = clientId ?: "",
    sessionTimeoutSec = sessionTimeoutSec ?: 480
)

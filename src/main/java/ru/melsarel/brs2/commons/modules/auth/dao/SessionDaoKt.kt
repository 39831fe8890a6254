@file:JvmName("SessionDaoKt")

package ru.melsarel.brs2.commons.modules.auth.dao

import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken

fun Session.toData(): SessionData = SessionData(
        login = login,
        passwordHash = passwordHash,
        clientId = clientId,
        sessionToken = sessionToken,
        sessionTimeoutSec = sessionTimeoutSec,
        isLoginCompleted = isLoginCompleted
)

/**
 * For example, stored JSON that has only a login and passwordHash loads with SessionToken.NULL, an
 * empty clientId, a 300-second timeout and isLoginCompleted set to true.
 */
fun SessionData.toDomain(): Session = Session(
        login = login,
        passwordHash = passwordHash,
        sessionToken = sessionToken ?: SessionToken.NULL,
        clientId = clientId ?: "",
        sessionTimeoutSec = sessionTimeoutSec ?: 300L,
        isLoginCompleted = isLoginCompleted ?: true
)

/*
 * Holds the JSON shape of a stored session. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and fields missing from the JSON keep these values.
 */
package ru.melsarel.brs2.commons.modules.auth.dao

import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken

class SessionData(
        val login: String = "",
        val passwordHash: String = "",
        val clientId: String? = null,
        val sessionToken: SessionToken? = null,
        val sessionTimeoutSec: Long? = null,
        val isLoginCompleted: Boolean? = null
)

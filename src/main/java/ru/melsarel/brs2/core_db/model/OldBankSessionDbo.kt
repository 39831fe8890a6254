/*
 * Older stored session record; toActualSessionDbo converts it to SessionDbo, dropping
 * passwordHash.
 */
package ru.melsarel.brs2.core_db.model

data class OldBankSessionDbo(
    var login: String = "",
    var passwordHash: String = "",
    var clientId: String? = null,
    var sessionToken: SessionToken? = null,
    var sessionTimeoutSec: Long? = null,
    var isLoginCompleted: Boolean? = null
)

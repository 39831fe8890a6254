/*
 * Maps old session records onto the current SessionDbo shape.
 */
package ru.melsarel.brs2.core_db.model

/**
 * typeAuth is always set to "Login", and only the token's string is kept; authToken keeps its null
 * default.
 */
fun OldBankSessionDbo.toActualSessionDbo(): SessionDbo =
    SessionDbo(
        login = this.login,
        typeAuth = "Login",
        clientId = this.clientId,
        sessionToken = this.sessionToken?.token,
        sessionTimeoutSec = this.sessionTimeoutSec,
        isLoginCompleted = this.isLoginCompleted
    )

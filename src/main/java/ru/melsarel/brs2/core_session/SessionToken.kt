/*
 * Holds a token value together with its name as immutable data.
 */
package ru.melsarel.brs2.core_session

data class SessionToken(
    val tokenName: String,
    val token: String
)

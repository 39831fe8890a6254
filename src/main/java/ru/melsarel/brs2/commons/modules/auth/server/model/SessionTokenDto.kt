/*
 * Holds the parsed session token name and value, either of which may be null.
 */
package ru.melsarel.brs2.commons.modules.auth.server.model

class SessionTokenDto {
    val tokenName: String? = null
    val token: String? = null
}

/*
 * Pairs a token name with its value; NULL holds two empty strings.
 */
package ru.melsarel.brs2.commons.modules.auth.domain.model

data class SessionToken(val tokenName: String, val token: String) {
    companion object {
        val NULL = SessionToken("", "")
    }
}

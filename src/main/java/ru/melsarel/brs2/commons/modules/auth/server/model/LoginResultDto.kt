/*
 * Holds the Gson-parsed login reply and checks it before mapping. assertIsValid throws only for a
 * successful status, and only when the session token, the client id or a binding flag is missing
 * or malformed.
 */
package ru.melsarel.brs2.commons.modules.auth.server.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class LoginResultDto : IServerResult {

    override val errorDescription: String? = null

    override val errorText: String? = null

    override val suggestion: String? = null

    val clientId: String? = null

    override val status: Int? = null

    /**
     * 1 - true
     * 0 - false
     */
    val isBinded: Int? = 0

    /**
     * 1 - true
     * 0 - false
     */
    val needSetApin: Int? = isBinded

    @SerializedName("session")
    val sessionToken: SessionTokenDto? = null

    @SerializedName("timeout")
    val sessionTimeoutSec: Long? = 0L

    val changePasswordCode: Int? = null

    fun assertIsValid() {
        // A null or 0 status counts as success. Any other status, such as 3, returns at once, so
        // error replies skip these checks.
        val statusIsOk = status == null || status == 0

        if (!statusIsOk) return

        if (sessionToken == null) error("sessionToken is null")

        if (sessionToken.tokenName.isNullOrEmpty()) error("tokenName is null or empty")

        if (sessionToken.token.isNullOrEmpty()) error("token is null or empty")

        if (clientId.isNullOrEmpty()) error("clientId is null")

        if (boolFromInt(isBinded) == null) error("wrong value of isBinded: $isBinded")

        if (boolFromInt(needSetApin) == null) error("wrong value of needSetApin: $needSetApin")
    }

    /**
     * Maps 1 to true and 0 to false. Anything else, including null, becomes null, so isBinded 2
     * fails with "wrong value of isBinded: 2".
     */
    private fun boolFromInt(integer: Int?): Boolean? {
        return when (integer) {
            1 -> true
            0 -> false
            else -> null
        }
    }
}

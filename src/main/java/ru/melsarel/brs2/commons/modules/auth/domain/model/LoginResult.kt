/*
 * Wraps a login reply and turns its raw binding, code and password flags into named checks on what
 * the user must do next.
 */
package ru.melsarel.brs2.commons.modules.auth.domain.model

data class LoginResult(
    val sessionToken: SessionToken,
    private val isBinded: Boolean,
    val needSetApin: Boolean,
    val clientId: String,
    val sessionTimeoutSec: Long,
    private val changePasswordCode: Int
)
{

    companion object {
        /**
         * Placeholder with an empty token and client id, a 300-second timeout and code 0, so every
         * password check is false, isBindDeviceRequired is true and hasMbCode is true.
         */
        val NULL = LoginResult(
            SessionToken.NULL,
            false,
            false,
            "",
            300,
            0
        )
    }
    /**
     * Each password check compares changePasswordCode to one exact value, so at most one of the
     * three can be true.
     */
    val isChangeExpiredPasswordRequired
        get() = changePasswordCode == 6007

    val isChangeTempPasswordRequired
        get() = changePasswordCode == 6006


    val isSetOnePasswordRequired
        get() = changePasswordCode == 6008

    val isBindDeviceRequired: Boolean
        get() = !isBinded

    val isSetMbCodeRequired:Boolean
        get() = needSetApin

    fun hasMbCode(): Boolean = !needSetApin
}

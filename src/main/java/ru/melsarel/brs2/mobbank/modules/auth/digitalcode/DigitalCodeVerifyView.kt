/*
 * Declares how a screen reports digital-code verification: the result, confirmation, error text,
 * exceeded retries and clearing input.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode

interface DigitalCodeVerifyView {
    fun digitalCodeVerifyCompleted(isVerified: Boolean)
    fun showDigitalCodeConfirmed()
    fun showDigitalCodeError (message: String)
    fun showDigitalCodeRetryExceeded()
    fun clearDigitalCode()
}

/*
 * Unlock screen callbacks; passwordUnlockCompleted carries the final outcome after success or
 * exhausted retries.
 */
package ru.melsarel.brs2.mobbank.modules.auth.passwordunlock

interface PasswordUnlockView {
    fun showPasswordSuccess()
    fun showPasswordError(message: Int)

    fun clearEnteredPassword()

    fun showPasswordUnlockRetryExceeded()
    fun passwordUnlockCompleted(success: Boolean)
}

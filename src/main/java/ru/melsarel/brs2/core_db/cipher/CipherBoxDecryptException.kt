/*
 * Raised when decrypt fails. The default Russian message tells the user that the saved password
 * cannot be restored and asks them to log in again.
 */
package ru.melsarel.brs2.core_db.cipher

import kotlin.jvm.JvmOverloads

open class CipherBoxDecryptException @JvmOverloads constructor(
    message: String? = DEFAULT_MESSAGE,
    cause: Throwable? = null
) : CipherBoxException(message, cause) {
    companion object {
        const val DEFAULT_MESSAGE = "Невозможно восстановить сохранённый пароль. Повторите вход по логину и паролю."
    }
}

/*
 * Raised when encrypt fails. @JvmOverloads gives Java callers the defaulted constructors as well.
 */
package ru.melsarel.brs2.core_db.cipher

import kotlin.jvm.JvmOverloads

open class CipherBoxEncryptException @JvmOverloads constructor(
    message: String? = DEFAULT_MESSAGE,
    cause: Throwable? = null
) : CipherBoxException(message, cause) {
    companion object {
        const val DEFAULT_MESSAGE = "Ошибка при обработке логина и пароля."
    }
}

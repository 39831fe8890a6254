/*
 * CipherBox throws this after a failed decrypt has wiped its stored data.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

/**
 * CipherBox passes the cause's message explicitly, so this default text applies only when the
 * argument is omitted.
 */
open class CipherBoxDecryptException(message: String? = "Невозможно восстановить сохранённый пароль. Повторите вход по логину и паролю.", cause: Throwable? = null) : CipherBoxException(message, cause) {
    companion object
}

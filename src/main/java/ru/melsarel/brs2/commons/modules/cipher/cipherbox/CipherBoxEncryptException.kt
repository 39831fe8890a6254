/*
 * CipherBox throws this after a failed encrypt has wiped its stored data.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

// исключение, возникающее при шифровании секретов
open class CipherBoxEncryptException(message: String? = "Ошибка при обработке логина и пароля.", cause: Throwable? = null) : CipherBoxException(message, cause) {
    companion object
}

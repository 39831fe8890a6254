/*
 * Base type for CipherBox encryption and decryption failures.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

open class CipherBoxException(message: String? = "Ошибка при шифровании/дешифровании", cause: Throwable? = null) : Exception(message, cause)

/*
 * Common base of the encrypt and decrypt exceptions, so one catch handles either failure.
 */
package ru.melsarel.brs2.core_db.cipher

import kotlin.jvm.JvmOverloads

open class CipherBoxException @JvmOverloads constructor(
    message: String? = "Ошибка при шифровании/дешифровании",
    cause: Throwable? = null
) : Exception(message, cause)

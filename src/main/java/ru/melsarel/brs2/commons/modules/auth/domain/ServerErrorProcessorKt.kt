/*
 * Turns server results that report an error into typed exceptions, so a failing response ends the
 * caller's chain instead of being returned. The plain function delegates to the extension. Its
 * JvmName keeps the two from clashing on the JVM, where both take one Object argument. The
 * file-level JvmName names the Java facade class.
 */
@file:JvmName("ServerErrorProcessorKt")

package ru.melsarel.brs2.commons.modules.auth.domain

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResult108Exception
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResult109Exception
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultUnbindedDeviceException
import ru.melsarel.brs2.commons.modules.core.exceptions.WrongLoginPasswordException

fun <T> T.checkForServerResultError(): T {
    if (this is IServerResult) {
        if (hasError()) {
            // Statuses 108, 109, 21834 and 3000 each get their own exception, with null texts
            // replaced by empty strings; e.g. status 109 throws ServerResult109Exception.
            if (status == 108) {
                throw ServerResult108Exception(
                    errorText = errorText ?: "",
                    errorDescription = errorDescription ?: "",
                    suggestion = suggestion ?: ""
                )
            } else if (status == 109) {
                throw ServerResult109Exception(
                    errorText = errorText ?: "",
                    errorDescription = errorDescription ?: "",
                    suggestion = suggestion ?: ""
                )
            } else if (status == 21834) {
                throw ServerResultUnbindedDeviceException(
                    errorText = errorText ?: "",
                    errorDescription = errorDescription ?: "",
                    suggestion = suggestion ?: ""
                )
            } else if (status == 3000) {
                throw WrongLoginPasswordException(
                    errorText = errorText ?: "",
                    errorDescription = errorDescription ?: "",
                    suggestion = suggestion ?: ""
                )
            } else {
                // Any other status lands here: a null status becomes -1, and the texts are passed
                // on as they are, possibly null.
                throw ServerResultException(
                    status ?: -1,
                    errorText,
                    errorDescription,
                    suggestion
                )
            }
        }
    }
    // Reached only when nothing was thrown, including for values that are not IServerResult at
    // all.
    ObjectStorage.remove("apin")
    return this
}

/** The same check in the plain-call form most data managers use. */
@JvmName("checkForServerResultErrorOf")
fun <T> checkForServerResultError(result: T): T = result.checkForServerResultError()

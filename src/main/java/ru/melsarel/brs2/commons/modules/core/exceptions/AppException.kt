/*
 * Unchecked base exception that adds an optional description and a logging flag, off by default,
 * to the message and cause.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

open class AppException(
        message: String,
        val description: String? = null,
        cause: Throwable? = null,
        val isCrashlyticsLogEnabled: Boolean = false
) : RuntimeException(message, cause)

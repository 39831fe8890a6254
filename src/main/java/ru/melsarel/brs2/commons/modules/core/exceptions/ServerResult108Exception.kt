/*
 * ServerResultException pinned to status 108 that passes the three texts through unchanged.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class ServerResult108Exception(
        errorText: String?,
        errorDescription: String?,
        suggestion: String?
) : ServerResultException(108, errorText, errorDescription, suggestion)

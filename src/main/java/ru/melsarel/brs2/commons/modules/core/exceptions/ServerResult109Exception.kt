/*
 * ServerResultException pinned to status 109 that passes the three texts through unchanged.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class ServerResult109Exception(
        errorText: String?,
        errorDescription: String?,
        suggestion: String?
) : ServerResultException(109, errorText, errorDescription, suggestion)

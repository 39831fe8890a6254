/*
 * ServerResultException pinned to status 3000 that forwards its text, description and suggestion
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class WrongLoginPasswordException(
        errorText: String?,
        errorDescription: String?,
        suggestion: String?
) : ServerResultException(3000, errorText, errorDescription, suggestion)

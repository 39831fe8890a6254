/*
 * ServerResultException pinned to status 21834 that forwards its text, description and suggestion
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class ServerResultUnbindedDeviceException(
        errorText: String?,
        errorDescription: String?,
        suggestion: String?
) : ServerResultException(21834, errorText, errorDescription, suggestion)

/*
 * AppException with the fixed message "Canceled" and all optional fields at their defaults.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class OnCanceledException : AppException("Canceled")

/*
 * AppException carrying one fixed message, with every optional field left at its default.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class NoLastKnownLocationException : AppException("Last known location is null")

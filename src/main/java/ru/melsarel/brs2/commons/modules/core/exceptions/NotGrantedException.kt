/*
 * AppException whose message appends the given permission string to a fixed Russian prefix.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class NotGrantedException(permission: String) : AppException("Отсутствуют права $permission")

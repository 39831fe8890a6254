@file:JvmName("ServerResultKt")

package ru.melsarel.brs2.commons.modules.core.domain

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

/**
 * Если условие возвращает false, бросает ServerResultException с указанным статусом и текстом ошибки.
 * @param status - код статуса сервера (по умолчанию -1).
 * @param message - текст ошибки.
 */
fun checkServerResult(condition: Boolean, message: String, status:Int = -1) = if (!condition) throw ServerResultException(status, message) else Unit

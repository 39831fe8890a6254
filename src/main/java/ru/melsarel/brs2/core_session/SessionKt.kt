@file:JvmName("SessionKt")

package ru.melsarel.brs2.core_session

/**
 * Сессия корректна?
 *
 * @receiver Сессия
 * @return true - корректна
 */
fun Session?.isActive() = !this.isNullOrEmpty()

/** Сессия пустая или некорректная?
 *
 * @receiver Сессия
 * @return true - пустая или некорректна
 */
fun Session?.isNullOrEmpty() =
    this == null || loginOrPhone.isBlank() || sessionToken.isBlank() || fromDb

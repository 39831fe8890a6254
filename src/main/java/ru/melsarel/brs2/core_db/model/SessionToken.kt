package ru.melsarel.brs2.core_db.model

/**
 * Токен сессии.
 * @property tokenName - имя токена
 * @property token - само значение токена
 */
data class SessionToken(
    val tokenName: String,
    val token: String
)

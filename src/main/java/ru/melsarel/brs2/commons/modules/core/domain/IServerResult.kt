/*
 * Describes a server reply. hasError is true for a non-null, non-zero status or non-empty
 * errorText, so a null status counts as success.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.text.TextUtils

/**
 * Интерфейс определения результата ответа от сервера
 */
interface IServerResult {
    val status: Int?
    val errorDescription: String?
    val errorText: String?
    val suggestion: String?

    fun hasError() = status?.let { it != 0 } == true || !TextUtils.isEmpty(errorText)
}

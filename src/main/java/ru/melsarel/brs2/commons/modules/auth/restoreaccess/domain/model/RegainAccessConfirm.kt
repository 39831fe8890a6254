/*
 * Carries the login, actionId and uuid returned when a restore code is confirmed, as non-null
 * strings.
 */
package ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model

data class RegainAccessConfirm(
    val login: String,
    val actionId: String,
    val uuid: String,
) {
    companion object {
        /** Пустое значение — пустые строки. */
        val NULL = RegainAccessConfirm("", "", "")
    }
}

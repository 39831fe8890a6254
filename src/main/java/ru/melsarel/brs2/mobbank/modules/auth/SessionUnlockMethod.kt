/*
 * Lists four session unlock methods and maps each one through title() to a fixed Russian display
 * label.
 */
package ru.melsarel.brs2.mobbank.modules.auth

enum class SessionUnlockMethod {
    GRAPH_KEY,
    DIGITAL_CODE,
    PASSWORD,
    FINGERPRINT;

    fun title(): String {
        return when (this) {
            GRAPH_KEY -> "Графический ключ"
            DIGITAL_CODE -> "Цифровой код"
            PASSWORD -> "Пароль"
            FINGERPRINT -> "Отпечаток пальца"
        }
    }

}

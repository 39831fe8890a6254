package ru.melsarel.brs2.core_db.cipher

/**
 * Возможные способы шифрования/дешифрования
 *
 * NULL - режим шифрования ещё не сохранён
 * DEFAULT - шифрование через DefaultCipherBoxImpl
 * FALLBACK - шифрование через FallbackCipherBoxImpl
 *
 * Если при создании DefaultCipherBoxImpl возвращается исключение, то используется
 * FALLBACK, а все ранее сохранённые данные удаляются.
 */
enum class CipherBoxMode {
    DEFAULT,
    FALLBACK,
    NULL
}

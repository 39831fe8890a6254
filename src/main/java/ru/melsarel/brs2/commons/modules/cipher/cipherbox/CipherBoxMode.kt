package ru.melsarel.brs2.commons.modules.cipher.cipherbox

enum class CipherBoxMode {
    DEFAULT,
    FALLBACK,
    /**
     * Also used when the stored mode cannot be parsed.
     */
    NULL    // нет сохраненных данных
}

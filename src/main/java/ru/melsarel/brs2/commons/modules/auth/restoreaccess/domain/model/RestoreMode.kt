package ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model

/**
 * Режим восстановления доступа в V2 flow.
 */
enum class RestoreMode {
    /** Восстановление по номеру карты и сроку её действия. */
    BY_CARD_NUMBER,
    /** Восстановление по логину */
    BY_LOGIN,
    /** Восстановление по номеру договора */
    BY_AGREEMENT,
}

package ru.melsarel.brs2.commons.modules.bankproducts.domain

import timber.log.Timber

/**
 * List of available statuses for bankproduct in BRS2.
 * */
enum class BankProductStatus {
    // Действует.
    ACTIVE,

    // Срок действия истёк.
    EXPIRED,

    // Заблокирован (на сервере "SOFTLOCK").
    SOFT_LOCK,

    // Заблокирован (на сервере "HARDLOCK").
    HARD_LOCK,

    // Ещё не активирован.
    NOT_ACTIVATED,

    // Неизвестный статус, на всякий случай
    UNKNOWN;

    /**
     * Флаг, указывающий, активен ли БанкПродукт.
     * */
    val isActive: Boolean
        get() = this == ACTIVE

    /**
     * Server values do not all match the enum names ("SOFTLOCK" vs SOFT_LOCK), so an explicit
     * mapping is used instead of valueOf. Input is upper-cased first, so matching ignores case.
     */
    companion object {
        /**
         * Конвертирует статус БанкПродукта из формата, используемого на сервере,
         * в значение перечисления [BankProductStatus].
         * */
        fun fromServerValue(value: String?) = when (value?.toUpperCase()) {
            "ACTIVE" -> ACTIVE
            "EXPIRED" -> EXPIRED
            "SOFTLOCK" -> SOFT_LOCK
            "HARDLOCK" -> HARD_LOCK
            "NOT_ACTIVATED" -> NOT_ACTIVATED
            else -> {
                // A null or unrecognised value is logged and mapped to UNKNOWN rather than
                // throwing, so a new server status does not break parsing.
                Timber.w("Unknown bankproduct status: $value")
                UNKNOWN
            }
        }
    }

    /**
     * Возвращает текст, представляющий статус БанкПродукта.
     * */
    val statusTitle get() = when (this) {
        ACTIVE -> "\u0410\u043a\u0442\u0438\u0432\u043d\u0430"
        EXPIRED -> "\u0418\u0441\u0442\u0451\u043a \u0441\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f"
        // Both lock kinds share one title, so the UI cannot tell them apart.
        SOFT_LOCK,
        HARD_LOCK -> "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u0430"
        NOT_ACTIVATED -> "\u041d\u0435 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u0430"
        UNKNOWN -> "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d"
    }

    /**
     * Возвращает краткий текст, представляющий статус БанкПродукта.
     * */
    val statusShortTitle get() = when (this) {
        // Only the EXPIRED text differs from statusTitle. Every other status uses the same string
        // in both properties, so change both together.
        ACTIVE -> "\u0410\u043a\u0442\u0438\u0432\u043d\u0430"
        EXPIRED -> "\u0418\u0441\u0442\u0435\u043a\u043b\u0430"
        SOFT_LOCK,
        HARD_LOCK -> "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u0430"
        NOT_ACTIVATED -> "\u041d\u0435 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u0430"
        UNKNOWN -> "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d"
    }
}

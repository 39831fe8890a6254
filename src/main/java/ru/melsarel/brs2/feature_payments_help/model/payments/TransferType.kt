package ru.melsarel.brs2.feature_payments_help.model.payments

/**
 * Тип перевода
 */
enum class TransferType {
    /** Перевод между своими счетами */
    SELF_TRANSFER,

    /** Перевод по номеру телефона, получатель является нашим клиентом */
    PHONE_NUMBER_TRANSFER,

    /** Получение перевода по номеру телефона, получатель является нашим клиентом */
    ME_2_ME_PULL,

    /** Перевод по номеру карты, получатель является нашим клиентом */
    CARD_TRANSFER,

    /** Перевод по реквизитам, получатель не является нашим клиентом */
    TRANSFER_BY_DETAILS,

    /** Перевод организации */
    ORGANIZATION_TRANSFER,

    /** Платеж по УИН */
    BY_UIN,

    /** Перевод за рубеж */
    ABROAD_TRANSFER,

    /** Перевод по СБП за рубеж */
    FAST_PAYMENT_ABROAD_TRANSFER,

    /** Погашение кредитной карты */
    PAY_CREDIT,

    /** Перевод в бюджетную организацию */
    BUDGET_TRANSFER,

    /** Заглушка на неизвестный тип перевода */
    UNKNOWN;

    companion object {
        /**
         * Fallback for unmatched names; changing it changes every unrecognized input.
         */
        private val DEFAULT = UNKNOWN
        fun typeByName(name: String): TransferType {
            // Matching is exact and case-sensitive against the constant name, so "self_transfer",
            // an empty string or any name not listed here yields UNKNOWN rather than throwing,
            // unlike valueOf.
            return values().firstOrNull { it.name == name } ?: DEFAULT
        }
    }
}

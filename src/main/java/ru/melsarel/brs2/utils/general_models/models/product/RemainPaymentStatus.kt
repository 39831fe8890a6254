package ru.melsarel.brs2.utils.general_models.models.product

enum class RemainPaymentStatus {
    IN_PROGRESS, //В обработке
    NOT_PAID, //Не оплачена
    ISSUED, //Оформлена
    PAID, // Оплачена
    REFUSED, //Отказано
    CANCELLED, //Отменена
    UNKNOWN; //Неизвестно

    companion object {
        /**
         * Matches names exactly and case-sensitively; any other string, including an empty one,
         * becomes UNKNOWN rather than throwing.
         */
        fun statusOf(value: String) = values().find { it.name == value } ?: UNKNOWN
    }
}

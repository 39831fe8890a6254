package ru.melsarel.brs2.utils.general_models.models

/**
 * Тип доставки.
 */
enum class DeliveryType {
    /**
     * Курьером до адреса.
     */
    COURIER,

    /**
     * В выбранное отделение.
     */
    FILIAL;

    companion object {
        /**
         * Matches the exact, case-sensitive enum name; null or any other string gives null.
         */
        fun typeOf(type: String?): DeliveryType? {
            return values().firstOrNull { it.name == type }
        }
    }
}

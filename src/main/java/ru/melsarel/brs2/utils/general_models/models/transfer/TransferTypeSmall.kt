package ru.melsarel.brs2.utils.general_models.models.transfer

/**
 * Enum класс, описывающий типы операций с небольшой детализацией.
 * @see TransferTypeBig
 */
enum class TransferTypeSmall {
    NORMAL,                         // ordinary money transfers
    REGULAR,                        // regular transfers
    DEFERRED,                       // deferred transfers
    AUTO,                           // automatic transfers
    ;

    /**
     * The lookup searches TransferTypeBig names, not this enum's own constants. A matching name
     * returns that TransferTypeBig constant; anything else returns NORMAL.
     */
    companion object {
        /**
         * The return type is Enum<*> because the result can belong to either of the two enums, so
         * callers must check the type before using it.
         */
        fun getByName(value: String) : Enum<*> =
            TransferTypeBig.values().firstOrNull() { it.name == value } ?: NORMAL
    }
}

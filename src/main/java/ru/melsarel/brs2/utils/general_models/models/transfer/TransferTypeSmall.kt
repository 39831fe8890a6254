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
     * The lookup matches this enum's own constant names exactly; anything else returns NORMAL.
     */
    companion object {
        fun getByName(value: String) : TransferTypeSmall =
            values().firstOrNull() { it.name == value } ?: NORMAL
    }
}

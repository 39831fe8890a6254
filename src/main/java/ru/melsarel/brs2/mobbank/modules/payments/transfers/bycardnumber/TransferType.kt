package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

internal enum class TransferType {

    /**
     * Перевод по номеру на карту в рамках нашего банка
     */
    TO_DOMESTIC_CARD,

    /**
     * Перевод по номеру на любую карту
     */
    TO_FOREIGN_CARD,

    /**
     * Перевод с внешней карты
     */
    FROM_ANOTHER_BANK_CARD,

    /**
     * Не валидные данные
     */
    UNKNOWN;

    /**
     * Operation type code for the limits request. UNKNOWN maps to an empty alias.
     */
    fun operationTypeAlias() = when (this) {
        TO_DOMESTIC_CARD -> "CardTransfer"
        TO_FOREIGN_CARD -> "CardExtTransfer"
        FROM_ANOTHER_BANK_CARD -> "ExternalCardToSelf"
        UNKNOWN -> ""
    }
}

package ru.melsarel.brs2.mobbank.modules.offers.domain.card

/**
 * Describes which chip choice an offer allows for the card.
 */
enum class ChipOption {
    /**
     * Только карта с чипом
     */
    CHIP_ONLY,
    /**
     * Только карта без чипа
     */
    NO_CHIP_ONLY,
    /**
     * Карта с опциональным чипом
     */
    SELECTABLE
}

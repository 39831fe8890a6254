package ru.melsarel.brs2.utils.general_models.models

enum class BonusProgramProductType {
    CARD,
    CREDIT,
    DEPOSIT,
    ACCOUNT;

    companion object {
        /**
         * Exact, case-sensitive name match; any unknown or differently cased string falls back to
         * CARD instead of throwing, unlike the enum's own valueOf.
         */
        fun getValue(value: String): BonusProgramProductType = values().find {it.name == value} ?: CARD
    }
}

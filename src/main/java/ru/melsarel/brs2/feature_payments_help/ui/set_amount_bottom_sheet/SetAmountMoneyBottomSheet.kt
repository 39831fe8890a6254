package ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet

/**
 * Дефолтное значение максимальной суммы перевода: 300 000 000.00
 */
private const val DEFAULT_MAX_AMOUNT = 300_000_000.0

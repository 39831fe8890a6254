package ru.melsarel.brs2.commons.modules.core.utils

/**
 * Преобразует сумму в копейках в пару значений (рубли, копейки)
 */
fun currencyParts(copecks: Long): CurrencyParts = CurrencyParts.from(copecks)

/*
 * Looks up the first pair with the given base and quoted codes, or null if there is none.
 */
@file:JvmName("CurrencyPairKt")

package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

fun List<CurrencyPair>.get(baseCurrencyCode: String, quotedCurrencyCode: String)
    = firstOrNull { it.baseCurrencyCode == baseCurrencyCode && it.quotedCurrencyCode == quotedCurrencyCode }

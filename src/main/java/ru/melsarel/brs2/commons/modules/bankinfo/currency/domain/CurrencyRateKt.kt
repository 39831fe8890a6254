/*
 * Builds currency pairs from rate records grouped by destination and source, keeping only groups
 * of exactly two.
 */
@file:JvmName("CurrencyRateKt")

package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

fun List<CurrencyRate>.toCurrencyPairs()
    = this.groupBy(CurrencyRate::currencyPairName)
    .filter { it.value.size == 2 }
    .map { try {
            // The BUY rate gives bid and the SALE rate gives ask; a group lacking either throws,
            // maps to NULL and is dropped.
            CurrencyPair(
                it.value[0].date,
                it.key.first, it.key.second,
                it.value.first { it.operationStr.toUpperCase() == "BUY" }.rate,
                it.value.first { it.operationStr.toUpperCase() == "SALE" }.rate
            ) }
        catch (e: Exception) { CurrencyPair.NULL } }
    .filter { it != CurrencyPair.NULL }

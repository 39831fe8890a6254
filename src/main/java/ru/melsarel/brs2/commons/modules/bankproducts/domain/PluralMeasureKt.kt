/*
 * Turns a PluralMeasure plus a currency code into a CurrencyName, mapping null forms to empty
 * strings.
 */
@file:JvmName("PluralMeasureKt")

package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyName

fun PluralMeasure.toCurrencyName(code: String) =
    CurrencyName(
        code,
        title ?: "",
        one ?: "",
        few ?: "",
        many ?: ""
    )

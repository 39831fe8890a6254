/*
 * Converts the server load result into the domain BankProductsLoadResult. Items and
 * permissionsHash pass through unchanged, and per-currency remaining limits are regrouped into a
 * map.
 */
@file:JvmName("BankProductsLoadResultDTOKt")

package ru.melsarel.brs2.commons.modules.bankproducts.server.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

/**
 * Делаем из DTO доменную модель, собирая остатки по валютам в [BankProductsTotalRemains]
 */
fun BankProductsLoadResultDTO.toDomain() : BankProductsLoadResult {
    // A missing list becomes empty.
    val items : List<BankProduct> = this.items ?: listOf()
    // Starts empty, so a null remainTotals leaves it empty.
    val remains = BankProductsTotalRemains()
    // Pairs with a null value are dropped. Each remaining pair is stored under its AmountValue
    // currency, so a later duplicate replaces an earlier one.
    remainTotals
            ?.filter { it.value != null }
            ?.map { AmountValue(it.value!!, it.key ) }
            ?.forEach { remains.map[it.currency] = it }
    return BankProductsLoadResult(items, remains, permissionsHash)
}

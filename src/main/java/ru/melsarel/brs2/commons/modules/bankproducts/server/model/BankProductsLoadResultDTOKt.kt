@file:JvmName("BankProductsLoadResultDTOKt")

package ru.melsarel.brs2.commons.modules.bankproducts.server.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

/**
 * Делаем из DTO доменную модель, собирая остатки по валютам в [BankProductsTotalRemains]
 */
@Suppress("UNCHECKED_CAST")
fun BankProductsLoadResultDTO.toDomain() : BankProductsLoadResult {
    // The cast goes unchecked and a missing list becomes empty; elements are not checked to be
    // BankProduct at this point.
    val items : List<BankProduct> = this.items as List<BankProduct>? ?: listOf()
    val remains = BankProductsTotalRemains()
    // Pairs with a null value are dropped. When a currency repeats, the later entry overwrites the
    // earlier one in the map.
    remainTotals
            ?.filter { it.value != null }
            ?.map { AmountValue(it.value!!, it.key ) }
            ?.forEach { remains.map[it.currency] = it }
    return BankProductsLoadResult(items, remains, permissionsHash)
}

package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType

/**
 * Константы для [BankProductsWidgetProvider]
 */
object BankProductsWidgetConstants {

    /**
     * Ключ для хранения данных по продуктам банка в виде json-строки
     */
    val KEY_BANK_PRODUCTS_JSON = "bankProductsJson"

    /**
     * Фильтр, применяемый для получения списка банковских продуктов
     */
    // in BankProductFilter's names: not-own products are allOwners, the blocked ones stay out by the
    // default statusSet (ACTIVE only); the filter has no transit switch (showTransit was asked for)
    val BANK_PRODUCTS_FILTER =
        BankProductFilter(allOwners = true, productTypes = listOf(BankProductType.CARD))
}

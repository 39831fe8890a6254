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
    val BANK_PRODUCTS_FILTER =
        BankProductFilter(showTransit = true, showNotOwn = true, types = listOf(BankProductType.CARD), hideBlocked = true)
}

package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.MultiCurrencyCardDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.PlainBankProductDataItem

object BankProductViewUtils {

    /**
     * Конвертация списка продуктов в список dataItem для рекуклер вью
     * Разделяем карты и прочие продукты
     * Для каждой мультивалютной карты из продукта делаем [MultiCurrencyCardDataItem], остальные карты - [PlainBankProductDataItem]
     * Элементы карт сортируются по itemOrder
     * Также делаем [PlainBankProductDataItem] для остальных продуктов
     */
    fun convertToDataItems(bankProducts: List<BankProductInfo>, permissionsList: ProductPermissionsList): List<BankProductViewDataItem> {
        // Cards always come first, sorted by itemOrder; other products follow in their input
        // order, unsorted. Empty input gives an empty list.
        return mutableListOf<BankProductViewDataItem>().apply {
            val cards = mutableListOf<BankProductInfo>()
            val others = mutableListOf<BankProductInfo>()
            bankProducts.forEach {
                if (it.ist(BankProductType.CARD)) {
                    cards.add(it)
                } else {
                    others.add(it)
                }
            }

            // Cards sharing one hashedCardNumber form a single group, so several currency accounts
            // of one card become one item; each card whose hashedCardNumber is null gets
            // a group of its own.
            cards.groupBy { it.hashedCardNumber ?: Any() }.map {
                // Any group of more than one card becomes a MultiCurrencyCardDataItem, which
                // receives the whole permissions list rather than per-card permissions.
                val bankProductDataItem: BankProductViewDataItem = if (it.value.size != 1) {
                    MultiCurrencyCardDataItem(cards = it.value, permissionsList = permissionsList)
                } else {
                    PlainBankProductDataItem(
                        aBankProductInfo = it.value.first(),
                        productPermissions = permissionsList.getPermissionsFor(it.value.first())
                    )
                }
                bankProductDataItem
            }.sortedBy { it.bankProductInfo.itemOrder }.forEach {
                add(it)
            }

            others.forEach {
                add(
                    PlainBankProductDataItem(
                        aBankProductInfo = it,
                        productPermissions = permissionsList.getPermissionsFor(it)
                    )
                )
            }
        }
    }
}

package ru.melsarel.brs2.commons.modules.bankproducts.domain.model

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

/**
 * Данные о всех банковских продуктах пользователя.
 *
 * @property bankProducts Список банковских продуктов
 * @property permissionsList Список [разрешений][ProductPermissionsList]
 */
data class BankProductsInfo(
    val bankProducts: List<BankProductInfo>,
    val permissionsList: ProductPermissionsList
) {
    /**
     * NULL is a shared empty value with no products and ProductPermissionsList.NULL, so callers
     * can use it instead of a nullable BankProductsInfo.
     */
    companion object {
        val NULL = BankProductsInfo(emptyList(), ProductPermissionsList.NULL)
    }
}

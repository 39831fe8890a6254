/*
 * Wraps one product and fixed permissions as a list entry. Setting isVisible writes the inverted
 * value into the wrapped product's isHidden.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

class PlainBankProductDataItem(
    private val aBankProductInfo: BankProductInfo,
    private val productPermissions: ProductPermissions
) : BankProductViewDataItem {

    override val bankProductInfo: BankProductInfo
        get() = aBankProductInfo

    override val permissions: ProductPermissions
        get() = productPermissions

    override var isVisible: Boolean
        get() = !aBankProductInfo.isHidden
        set(value) {
            aBankProductInfo.isHidden = !value
        }


    /**
     * Always a single id; a null idBlank becomes an empty string.
     */
    override val idList: List<String>
        get() = listOf(aBankProductInfo.idBlank ?: "")
}

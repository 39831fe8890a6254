/*
 * Common shape of one entry in the bank product list: a product's info, the ids it covers, its
 * permissions and a writable visibility flag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

interface BankProductViewDataItem {

    val bankProductInfo: BankProductInfo

    val idList: List<String>

    val permissions: ProductPermissions

    var isVisible: Boolean

}

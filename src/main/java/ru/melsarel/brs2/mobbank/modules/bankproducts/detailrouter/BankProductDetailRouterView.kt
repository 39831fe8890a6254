/*
 * Screen contract: it supplies selection criteria to the presenter and takes the chosen product or
 * an exit request.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

interface BankProductDetailRouterView {

    fun getIdBlank(): String?

    fun getLoyaltyType(): String?

    fun isInstallment(): Boolean

    fun showToast(message: String)

    fun showDetail(bankProductInfo: BankProductInfo)

    fun exitFail()

}

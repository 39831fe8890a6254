/*
 * Screen contract for the bank product detail flow. The presenter calls showProgress, showData or
 * showErrorAndExit as list data arrives, then one show method that matches the selected product's
 * type. It reads the requested tab name through getDefaultTab.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

interface BankProductsDetailView {
    fun showProgress()
    fun showData(bankProductsInfo: BankProductsInfo)
    fun showErrorAndExit(error: Throwable)

    /**
     * isSwitchAnimation is true when the previous selection had the same product type. defaultTab
     * is a zero-based tab index.
     */
    fun showCardDetail(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showVirtualCardDetail(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showAccountDetail(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showDepositDetail(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showCreditDetail(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    /**
     * The presenter leaves defaultTab out for installments, so only the default of 0 reaches this
     * method.
     */
    fun showInstallmentInfo(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int = 0)
    fun showRsCashbackInfo(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showLoyaltyProgramInfo(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showAnotherBankCardInfo(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int)
    fun showWildberriesInfo(bankProductInfo: BankProductInfo, isSwitchAnimation: Boolean, defaultTab: Int = 0)
    fun updateBankProducts(list: List<BankProductInfo>)
    /**
     * The presenter maps "log", "info" and "services" to tab indexes, and maps null or any other
     * value to tab 0.
     */
    fun getDefaultTab(): String?
}

/*
 * Declares the callbacks a host gets from the expiring-card banner, each carrying that card.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

interface CardExpiringCallbacks {
    fun onExpiringBannerClosed(bankProductInfo: BankProductInfo?)
    fun onExpiringCardShow(bankProductInfo: BankProductInfo?)
}

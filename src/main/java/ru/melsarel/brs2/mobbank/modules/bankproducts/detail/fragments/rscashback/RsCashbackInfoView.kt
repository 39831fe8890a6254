/*
 * Contract the presenter relies on: it reads selectedBankProduct to choose a state and build the
 * request, and calls one show method per state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus

interface RsCashbackInfoView {
    val selectedBankProduct: BankProductInfo?

    fun showRsCashbackBonusInfo(bonusInfo: RSCashbackBonus)
    fun showJoinToProgramInProgress()
    fun showProgress()
    fun showError(e: Throwable)
}

/*
 * Contract that a detail-screen activity offers to its page fragments. It covers lifecycle checks,
 * the selected product with its permissions, and the user's injection component. It also covers
 * actions such as transfers, card blocking or reissue, loyalty steps and snackbar messages.
 * Fragments cast their activity to this type, so any activity that hosts them must implement it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion

interface BankProductsDetailFragmentHost {
    fun hasResumeError(): Boolean
    fun isActivityExiting(): Boolean
    fun exit(animate: Boolean = false)
    fun selectedBankProduct(): BankProductInfo?
    fun bankUserComponent(): BankUserComponent?
    fun joinCurrentLoyaltyProgram()
    fun showLoyaltyProgramPromotions()
    fun showAccountCredentials(bankProductInfo: BankProductInfo, credentials: AccountCredentials)
    fun joinRsCashbackPromotion(cardId: String, promotion: Promotion)
    fun deleteAnotherBankCard(snackableBankProduct: BankProductInfo)
    fun blockCard()
    fun selectedBankProductPermissions(): ProductPermissions
    fun increaseCardCreditLimit(cardAvailLimit: CardAvailLimit)
    fun reissueCard(cardId: String)

    /**
     * Every parameter has a default, so callers pass only the parts they know, for example just a
     * source product.
     */
    fun transfer(
            source: BankProductInfo? = null,
            target: BankProductInfo? = null,
            allowCardTransfer: Boolean = false,
            isLoanRepayment: Boolean = false,
            isMe2Me: Boolean = false,
            amount: Long? = null
    )

    fun showSnackbar(message: String, action: Action? = null)

    fun onFavoriteCardChanged(cardId: String)
}

/*
 * Declares what the loan repayment screen calls on its presenter: choosing source and target
 * products, entering an amount, confirming, building shareable operation details, and a CVV and
 * 3-D Secure step for a card added from another bank.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoanRepaymentPresenter : IBasePresenter<LoanRepaymentView> {

    /**
     * Each selection or entry is reported separately, and onConfirmed follows them.
     */
    fun onSourceSelected(source: BankProductInfo)
    fun onTargetSelected(target: BankProductInfo)
    fun onAmountEntered(amount: AmountValue)
    fun onConfirmed()

    fun createOperationShareData(): List<DetailItem>

    //Доставание 3DSecure
    fun onAnotherBankCardAdded()
    fun onCVVEntered(cvv: String)
    fun on3DSecureConfirmed()
    fun on3DSecureFailed()
}

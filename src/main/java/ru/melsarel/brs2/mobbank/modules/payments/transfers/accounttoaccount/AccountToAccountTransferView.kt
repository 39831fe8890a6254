/*
 * The contract for the account-to-account transfer screen. Callers read initial values from it:
 * the default source id, the template id, the quick-repeat operation id and whether the target
 * currency should be kept. They push display state through paired show/hide calls for exchange
 * info, the currency selector, operation limits, the deposit card fee, the confirm menu item and
 * the tabs.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface AccountToAccountTransferView : LoadTemplateView, FeeView, BasePaymentView,
        ActionGalleryView, TemplatesGalleryView {
    /**
     * Returns null when the screen has no default source to preselect.
     */
    fun getDefaultSourceBlankId(): String?
    fun showTargetBankProducts(products: List<BankProductInfo>, selected: BankProductInfo?)

    fun showExchangeInfo(text: String)
    fun hideExchangeInfo()

    fun showOperationWarning(text: String)
    fun hideCurrencySelector()

    fun showCurrencySelector(currencies: List<String>)
    fun showFixedAmountValue(value: AmountValue)
    /**
     * Either bound may be null when it is not set; the currency applies to both.
     */
    fun showOperationLimits(min: AmountValue?, max: AmountValue?, currency: String)
    fun hideOperationLimits()

    fun isKeepTargetCurrencyRequested(): Boolean
    fun showDepositCardFeeLoading()
    fun showDepositCardFeeInfo()
    fun showDepositCardFeeError(error: String)
    fun hideDepositCardFeeInfo()
    fun showDepositCardFee(data: FeeViewData)
    fun hideDepositCardFeePanel()

    fun showConfirmMenuItem()
    fun hideConfirmMenuItem()

    fun getPaymentDataTemplateId(): String?
    fun getQuickRepeatOperationId(): String?

    fun hideSaveTemplatePanel()
    fun showTabs()
    fun hideTabs()
    fun showAmountAndFeePanel()
    /**
     * Takes BasePaymentView's default implementation over the other parent interfaces, so
     * implementers get it without writing it.
     */
    override fun showPleaseWaitMessage() = super<BasePaymentView>.showPleaseWaitMessage()
    override fun showValidationErrors(validationResult: ValidationResult) = super<BasePaymentView>.showValidationErrors(validationResult)
    fun enableAmountEdit()
    /**
     * Overload that reopens amount editing with a previous amount to restore.
     */
    fun enableAmountEdit(previousAmount: AmountValue)
}

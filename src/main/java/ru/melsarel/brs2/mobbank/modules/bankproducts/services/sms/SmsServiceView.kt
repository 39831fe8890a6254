package ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

/**
 * View contract for the SMS service screen; the presenter reads the product, phone and service
 * data from these getters and drives the screen only through the show methods.
 */
interface SmsServiceView : BaseView {
    fun getBankProductData(): BankProductInfo
    fun getPhoneNumber(): String?
    fun getSmsServiceData(): SMSService
    fun getShouldEditPhone(): Boolean

    fun showProgress()
    fun showDataInput()
    fun showErrorInField(message: String)
    /**
     * Both button actions may be null, and optionItems may be empty when there are no extra
     * choices.
     */
    fun showError(
        message: String,
        neutralButtonAction: Action?,
        positiveButtonAction: Action?,
        optionItems: List<Action>
    )

    fun showOperationConfirmSettings()
    fun showSuccess(dataList: List<DetailItem>)
    fun showToast(message: String)
}

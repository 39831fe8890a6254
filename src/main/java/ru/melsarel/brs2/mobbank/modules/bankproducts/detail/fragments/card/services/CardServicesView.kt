/*
 * Declares the calls through which the card services screen is driven: loaded mail, insurance, SMS
 * and limit data are pushed in, each with a matching error or hide call, and menu items are
 * toggled. The selected bank product is read back through getSelectedBankProduct.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState

interface CardServicesView {
    fun showInfoMailData(mailInfo: MailInfo)
    fun showInfoMailError(error: Throwable)
    fun showInsuranceData(insurance: List<InsuranceProgram>)
    fun onAnotherBankCardChecked(isChecked: Boolean)
    fun onAnotherBankCardAdded()
    fun showData(data: CardServicesInfoData)
    /**
     * SMS service follows the mail info pattern: a data method, an error method taking the
     * Throwable, and hideSmsService to drop the section.
     */
    fun showSmsServiceData(smsServiceInfo: SMSServiceInfo)
    fun showSmsServiceError(error: Throwable)
    fun showViewMenuItemProgress()
    fun exit()
    /**
     * The product the services are loaded for; null when the host has none selected.
     */
    fun getSelectedBankProduct(): BankProductInfo?
    fun showOrHideLimit(limit: List<CardAvailLimit>)
    fun hideSmsService()
    fun hideCreditCardLimit()
    fun showQPSMenuItem(state: QPSState)

}

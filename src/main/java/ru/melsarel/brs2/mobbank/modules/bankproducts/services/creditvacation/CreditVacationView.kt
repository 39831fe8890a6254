/*
 * Contract the credit-vacation presenter drives: it supplies the blank id read on creation and
 * renders the loaded vacation info with its bank product, or the check result explaining a
 * refusal; progress, errors, success and exit calls come from BaseOperationView.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface CreditVacationView : BaseOperationView {

    /**
     * Id бланка
     */
    fun getIdBlank(): String

    /**
     * Вывод информации по кредитным каникулам
     */
    fun showCreditVacationInfo(bankProduct: BankProduct, info: CreditVacationsInfo)

    /**
     * Вывод информации о невозможности оформления кредитных каникул
     */
    fun showCreditVacationNotReady(checkInfo: CreditVacationsCheckInfo)

}

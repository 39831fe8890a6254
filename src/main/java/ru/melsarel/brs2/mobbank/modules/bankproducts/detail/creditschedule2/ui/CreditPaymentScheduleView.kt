/*
 * Screen contract the presenter drives. It supplies the product and an optional ready schedule,
 * and it shows progress, data or an error with close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.core.Action

interface CreditPaymentScheduleView {

    /**
     * Сообщение что-то пошло не так
     */
    fun showError(errorDescription: String,
                  closeAction: Action,
                  retryAction: Action? = null,
                  additionalActions: List<Action> = listOf(),
    )

    /**
     * Добавить на актвность прогресс бар
     */
    fun showProgress()

    /**
     * A null product makes the presenter exit. A null schedule makes it load one.
     */
    fun getBankProduct(): BankProductShortInfo?

    fun getCreditInfo(): CreditPaymentScheduleModel?

    fun showData(bankProductInfo: BankProductShortInfo,
                 creditInfo: CreditPaymentScheduleModel)

    fun exit()

}

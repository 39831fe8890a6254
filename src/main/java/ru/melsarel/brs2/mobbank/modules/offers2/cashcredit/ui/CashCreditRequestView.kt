package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit

/**
 * Интерфейс экрана заявки на наличные с адресом.
 */
interface CashCreditRequestView : BaseOperationView {
    /**
     * Отобразить адрес выбранного отделения.
     */
    fun showOfficeAddress(address: String?)

    /**
     * Отобразить ошибку при выборе отделения.
     */
    fun showOfficeError(error: String?)

    /**
     * Отобразить данные кредита.
     */
    fun showCreditData(credit: CashCredit)

    /**
     * Отобразить ошибку при вводе суммы.
     */
    fun showAmountError(error: String?)

    /**
     * Отобразить ошибку при вводе периода.
     */
    fun showPeriodError(error: String?)

    /**
     * Отобразить периода выбранное пользователем или по-умолчанию.
     */
    fun showPeriodText(period: String?)

    /**
     * Отобразить подтверждение пользователя.
     */
    fun showConfirmAction()

    /**
     * Скрыть подтверждение пользователя.
     */
    fun hideConfirmAction()

    /**
     * Получить id специального предложения, если оно было применено
     */
    fun getTargetedOfferId(): String?
}

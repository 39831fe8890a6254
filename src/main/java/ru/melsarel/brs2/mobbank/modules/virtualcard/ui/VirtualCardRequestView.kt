package ru.melsarel.brs2.mobbank.modules.virtualcard.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

/**
 * The view exposes these ids so the presenter can read what the screen was opened with.
 */
interface VirtualCardRequestView : BaseOperationView, FeeView {
    val targetedOfferId: String?
    val quickRepeatOperationId: String?
    val paymentDataId: String?

    /**
     * Displays the operation limits that apply to the entered amount.
     */
    fun showLimits(limits: OperationLimitsData)

    /**
     * Показать сумму
     * @param amount сумма
     * @param currency валюта
     */
    fun showAmount(amount: Long, currency: String)

    /**
     * Показать ошибку ввода суммы
     * @param error описание ошибки
     */
    fun showAmountError(error: String?)

    /**
     * Показать платежную систему
     * @param paymentSystem наименование платежной системы
     */
    fun showPaymentSystem(paymentSystem: String?)

    /**
     * Показать счета/карты для списания
     * @param items счета/карты
     * @param selected счет/карта выбранный в источнике
     */
    fun showSourceBankProducts(items: List<BankProductInfo>, selected: BankProductInfo?)

    /**
     * Shown instead of the source list when no account or card can be offered for debiting.
     */
    fun showNoSourceBankProducts()

    /**
     * Показать валидную кнопку "Продолжить"
     */
    fun showConfirmMenuItem()

    /**
     * Скрыть кнопку "Продолжить"
     */
    fun hideConfirmMenuItem()

    /**
     * Показать предупреждение
     * @param dataProblem информация об ошибке в данных
     */
    fun showDataError(dataProblem: ValidationResult)

}

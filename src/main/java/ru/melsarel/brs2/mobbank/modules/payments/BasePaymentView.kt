package ru.melsarel.brs2.mobbank.modules.payments

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

/**
 * Display contract for the screens shared by every payment flow.
 */
interface BasePaymentView : BaseOperationView {

    /**
     * Отобразить выбор источника для перевода/плачажа.
     *
     * @param bankProducts список продуктов
     * @param autoSelect продукт, который следует выбрать автоматически
     */
    fun showSourceBankProducts(bankProducts: List<BankProductInfo>, autoSelect: BankProductInfo?)

    /**
     * The amount is a Long, not a fractional value.
     */
    fun showAmount(amount: Long)

    fun showCurrency(currency: String)

    /**
     * The message is passed in by the caller and shown as it is.
     */
    fun showWrongAmountError(message: String?)
}

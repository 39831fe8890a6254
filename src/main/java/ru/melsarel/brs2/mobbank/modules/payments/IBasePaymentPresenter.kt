package ru.melsarel.brs2.mobbank.modules.payments

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Базовый презентер платежа.
 */
interface IBasePaymentPresenter<in V> : IBasePresenter<V> {

    /**
     * Обработчик выбора счета-источника для перевода.
     *
     * @param bankProductInfo информация по продукт-источнику
     */
    fun onSourceSelected(bankProductInfo: BankProductInfo?)

    /**
     * Обработчик ввода суммы и валюты
     *
     * @param amountValue сумма
     */
    fun onAmountEntered(amountValue: AmountValue)

    /**
     * Обработчик подтверждения данных перевода.
     */
    fun onConfirmed()

}

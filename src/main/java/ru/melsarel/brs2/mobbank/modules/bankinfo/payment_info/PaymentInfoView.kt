package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info

import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.MinPaymentInfo

/**
 * Интерфейс view для просмотра информации о документе
 */
interface PaymentInfoView {
    /**
     * Вызывается, когда получена информация по документу
     * @param info модель с информацией по документу
     */
    fun showInfo(info: MinPaymentInfo)

    /**
     * Событие ошибки выполнения
     */
    fun showError(throwable: Throwable)
}

package ru.melsarel.brs2.commons.modules.core.usecase.output

/**
 * Выход UseCase для взаимодействия с View для операций со списанием со счета
 */
interface PaymentUseCaseOutput {
    /**
     * Вызывается, если в списке счетов для списания нет подходящих счетов/карт
     */
    fun showEmptySourceListMessage()

    /**
     * Вызывается, если возникает ошибка при расчете остатков на счете-источнике
     */
    fun showSourceRemainsError()

    /**
     * Скрывает сообщение об ошибке при расчете остатков на счете-источнике
     */
    fun hideSourceRemainsError()

    /**
     * Вызывается, если операция отменена СБП
     */
    fun showQPSRejectedErrorMessage()
}

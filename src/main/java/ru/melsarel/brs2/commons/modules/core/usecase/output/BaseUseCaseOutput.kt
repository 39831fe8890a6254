package ru.melsarel.brs2.commons.modules.core.usecase.output

/**
 * Универсальный интерфейс для базовых выходов UseCase
 */
interface BaseUseCaseOutput {
    /**
     * Вызывается при успешном завершении операции
     */
    fun exitSuccess()

    /**
     * Вызывается, когда операция отменена
     */
    fun exitCanceled()
}

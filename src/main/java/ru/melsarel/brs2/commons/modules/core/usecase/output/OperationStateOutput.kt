package ru.melsarel.brs2.commons.modules.core.usecase.output

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * Интерфейс выхода UseCase для взаимодействия с View, отображающей текущее состояние операции
 */
interface OperationStateOutput {

    /**
     * Вызывается, если операция успешна
     */
    fun showSuccess(
        operationName: String,
        operationDate: String,
        operationAmount: String,
        fields: List<DetailItem>,
        shareParams: ShareOperationResultParams?
    )

    /**
     * Отображает ошибку
     */
    fun showError(error: ErrorData)

    /**
     * Возвращает к View экрана ввода данных
     */
    fun showEnterDataView()

    /**
     * Вызывается, если валидация не прошла
     */
    fun showValidationError(result: ValidationResult)

    /**
     * Очищает ошибки валидации на экране ввода
     */
    fun clearValidationErrors()

    /**
     * Показывает прогресс выполнения операции
     */
    fun showProgress(show: Boolean = true)

    /**
     * Показывает пользователю сообщение о том, что нужно подождать
     */
    fun showPleaseWaitMessage()
}

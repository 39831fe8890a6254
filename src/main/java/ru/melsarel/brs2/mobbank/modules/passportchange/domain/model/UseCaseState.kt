package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

/**
 * States a passport change use case moves through, from start to SMS confirmation and success.
 */
enum class UseCaseState {
    /**
     * Инициализация
     */
    NOT_INITIALIZED,

    /**
     * Показ сообщения об ошибке
     */
    SHOW_ERROR,

    /**
     * Редактирование данных
     */
    ENTER_DATA,

    /**
     * Подтверждение операции смс кодом
     */
    CONFIRM,

    /**
     * Успешное завершение
     */
    SUCCESS

}

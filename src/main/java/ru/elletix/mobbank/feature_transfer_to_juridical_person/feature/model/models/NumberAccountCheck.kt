package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models

/**
 * Outcome of NumberAccountCheckUseCase. Each variant is a singleton, so compare by identity or by
 * `is`.
 */
sealed class NumberAccountCheck {
    /**
     * Номер счёта требует использования обычного перевода
     */
    object NeedOtherFormTransfer : NumberAccountCheck()

    /**
     * Проверка прошла успешно, можно использовать юр. лицо
     */
    object Success : NumberAccountCheck()

    /**
     * Номер счёта требует использование УИП
     */
    object NeedUip : NumberAccountCheck()

    /**
     * Произошла ошибка при проверке
     */
    object Error : NumberAccountCheck()
}

package ru.melsarel.brs2.utils.general_models.models.payment

/**
 * Each value names the action a payment flow performs, one per flow.
 */
enum class ActionTypeModel {
    PAYMENT, //Проведение оплаты
    ENABLE_AUTO_PAYMENT, //Создание автоматической оплаты
    ENABLE_DEFERRED_PAYMENT, //Создание отложенной оплаты
    ENABLE_REGULAR_PAYMENT //Создание регулярной оплаты
}

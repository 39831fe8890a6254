package ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Модель данных для формы отмены рассрочки
 *
 * @param description Описание транзакции
 * @param dateTime Информация о времени
 * @param amount Сумма транзакции
 * @param creditAmount Сумма кредита (с процентами)
 * @param feeText Пошлина
 * @param termRemain Количество оставшихся месяцев
 * @param amountRemain Остаток по ЗП
 * @param percentInstallment Процент рассрочки
 * @param percentCredit Процент кредита
 * @param cancellationNotification Уведомление об отмене рассрочки
 */
data class InstallmentCancellationFormModel(
    val description: String,
    val dateTime: String,
    val amount: ProductBalance,
    val creditAmount: ProductBalance,
    val feeText: String,
    val termRemain: Int,
    val amountRemain: ProductBalance,
    val percentInstallment: Double,
    val percentCredit: Double,
    val cancellationNotification: String
)

package ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation

import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Модель данных для отмены рассрочки
 *
 * @param productId ID продукта
 * @param transactionId ID транзакции
 * @param cancellationConfirmation Подтверждение отмены
 */
data class InstallmentCancellationData(
    val productId: ProductId,
    val transactionId: Long,
    val cancellationConfirmation: Boolean
)

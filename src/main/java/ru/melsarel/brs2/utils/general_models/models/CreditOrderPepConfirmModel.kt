package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры для проверки статуса заявки.
 * Описание входных параметров:
 * - checkStatePeriod - время ожидания с момента начала нашего цикла
 * - checkStateInterval - время ожидания между повторными проверками состояния
 * - contractId - идентификатор заявки на которой будем проводить проверки
 */
@Parcelize
data class CreditOrderPepConfirmModel(
    val checkStatePeriod: Long,
    val checkStateInterval: Long,
    val contractId: Int,
): Parcelable

package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные для инициализации платежа
 */
@Parcelize
data class InitPaymentData(
    val category: CategoryModel?,
    val receiver: ReceiverModel?,
    val receivers: List<ReceiverModel> = emptyList()
) : Parcelable

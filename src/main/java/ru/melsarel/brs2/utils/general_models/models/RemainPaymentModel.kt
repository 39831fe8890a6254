/*
 * Pairs a RemainPaymentStatus with a nullable payment count, made Parcelable by generated
 * @Parcelize code.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.product.RemainPaymentStatus

@Parcelize
data class RemainPaymentModel (
    val status: RemainPaymentStatus,
    val paymentsCount: Int?
): Parcelable

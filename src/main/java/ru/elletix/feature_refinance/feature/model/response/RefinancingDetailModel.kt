/*
 * Holds one refinancing detail as a Parcelable value: the product, its current debt and minimum
 * payment, the operation being refinanced, installment and fee terms, the target bank and card,
 * and a payment schedule. Dates and card numbers stay plain strings, and the reference may be
 * null.
 */
package ru.elletix.feature_refinance.feature.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * lists included, must be one the plugin can write.
 */
@Parcelize
data class RefinancingDetailModel(
    val name: String,
    val productId: ProductId,
    val image: ImageModel,
    val currentDebt: ProductBalance,
    val minPayment: ProductBalance,
    val minPaymentDate: String,
    val operationName: String,
    val operationDateTime: String,
    val sourceCardNumber: String,
    val installmentId: Long,
    val installmentAmount: ProductBalance,
    val operationAmount: ProductBalance,
    val paymentCount: Int,
    val conditionFee: ProductBalance,
    val nonConditionFee: ProductBalance,
    val nonConditionPercentFee: Double,
    val feeConditions: List<String>,
    val targetBank: String,
    val targetCardNumber: String,
    val paymentSchedule: List<RefinancePaymentModel>,
    val refinanceReference: RefinanceReferenceModel?,
) : Parcelable

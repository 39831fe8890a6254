/*
 * Holds one credit product's details as an immutable, parcelable value: identifiers, balance and
 * penalty, repayment dates and amounts, and flags that say which operations and applications are
 * available.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import android.os.Parcelable
import com.example.feature_credit_utils.model.CreditBalance
import com.example.feature_credit_utils.model.CreditPenalty
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

/**
 * The Parcelable code is generated from the primary constructor, so every property type must be
 * one Parcelize can write. Penalty, partial-repayment sum and full-repayment amount may be null,
 * and all dates stay unparsed strings.
 */
@Parcelize
data class CreditDetail(
    val accountNumber: String,
    val availableOperationList: List<AvailableOperation>,
    val balance: CreditBalance,
    val conditions: List<Condition>,
    val contractNumber: String,
    val currency: String,
    val currentDate: String,
    val image: ImageModel,
    val info: CreditInfo,
    val isArrested: Boolean,
    val isCreditHolidaysAvailable: Boolean,
    val labelText: String,
    val partRepaymentDate: String,
    val partialPaymentAvailable: Boolean,
    val penalty: CreditPenalty?,
    val productId: ProductId,
    val progressBar: ProgressBar,
    val referencesExist: Boolean,
    val sumPartRepayment: ProductBalance?,
    val fullRepaymentDate: String,
    val fullRepaymentAmount: ProductBalance?,
    val hasApprovedApplicationForMobilized: Boolean,
    val textForMobilizedApplication: String,
    val fullPaymentAvailable: Boolean,
    val paymentDateChangeAvailable: Boolean
) : Parcelable

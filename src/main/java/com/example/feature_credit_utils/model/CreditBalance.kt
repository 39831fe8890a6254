/*
 * Parcelable credit balance built by CreditBalanceDTO.toData; the next payment and the
 * early-repayment total may be null, while the other three amounts are required.
 */
package com.example.feature_credit_utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CreditBalance(
    val accountBalance: ProductBalance,
    val nextPayment: CreditNextPayment?,
    val principalAmount: ProductBalance,
    val requiredPayment: ProductBalance,
    val totalEarlyAmount: ProductBalance?
) : Parcelable

/*
 * Declares the suspending operations for creating a full credit repayment: loading the repayment
 * form, computing the full amount for a chosen maturity date, and submitting the repayment for
 * that date, which yields an Otp.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create

import java.util.Calendar

import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditDetailedInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface FullRepaymentRepository{
    suspend fun getFormRepayment(contractId: Int): RequestResult<CreditDetailedInfoModel>

    suspend fun getCreditFullAmount(contractId: Int, maturityDate: Calendar): RequestResult<ProductBalance>

    suspend fun createFullRepayment(contractId: Int, maturityDate: Calendar): RequestResult<Otp>
}

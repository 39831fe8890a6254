/*
 * Declares the suspending operations for cancelling a full credit repayment: reading its status,
 * requesting cancellation, which yields an Otp, and loading the rejected-form data, each wrapped
 * in RequestResult.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel

import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.cancel.CreditFullRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface CancelFullRepaymentRepository {
    suspend fun getFullRepaymentStatus(id: Int): RequestResult<CreditFullRepaymentStatus>

    suspend fun cancelFullRepayment(contractId: Int): RequestResult<Otp>

    suspend fun getFullRepaymentFormRejected(id: Int): RequestResult<CreditFullRepaymentFormRejectedModel>

}

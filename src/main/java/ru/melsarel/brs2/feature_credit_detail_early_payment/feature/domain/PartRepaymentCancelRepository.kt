/*
 * Declares the data calls for cancelling a partial early repayment: read its status, load the form
 * of the rejected request, and cancel it. Each call suspends and wraps its result in
 * RequestResult, and cancellation returns an Otp.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain

import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentStatus
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface PartRepaymentCancelRepository {
    suspend fun getPartRepaymentStatus(contractId: Int): RequestResult<CreditPartRepaymentStatus>
    suspend fun getPartRepaymentFormRejected(
        contractId: Int
    ): RequestResult<CreditPartRepaymentFormRejectedModel>

    suspend fun cancelPartRepayment(contractId: Int): RequestResult<Otp>
}

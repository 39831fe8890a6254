/*
 * Reaches the BankNetwork endpoints for cancelling a credit's full early repayment and maps each
 * network response into the feature's models. Each method makes one BankNetwork call and converts
 * the payload with toData inside RequestResult.map, so callers get domain models wrapped in the
 * same RequestResult.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.cancel.CreditFullRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditFullRepaymentStatus
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class CancelFullRepaymentRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : CancelFullRepaymentRepository {
    /**
     * Returns the one-time-password model built from the cancel response, using the toData from
     * the OTP verification model package.
     */
    override suspend fun cancelFullRepayment(contractId: Int): RequestResult<Otp> {
        return bankNetwork.createCreditFullRepaymentCancel(contractId).map { data -> data.toData() }
    }

    override suspend fun getFullRepaymentFormRejected(id: Int): RequestResult<CreditFullRepaymentFormRejectedModel> {
        return bankNetwork.getCreditFullRepaymentFormRejected(id).map { data -> data.toData() }
    }

    /**
     * Same call-and-map pattern, used here for the repayment's status.
     */
    override suspend fun getFullRepaymentStatus(id: Int): RequestResult<CreditFullRepaymentStatus> {
        return bankNetwork.getCreditFullRepaymentStatus(id).map { data -> data.toData() }
    }
}

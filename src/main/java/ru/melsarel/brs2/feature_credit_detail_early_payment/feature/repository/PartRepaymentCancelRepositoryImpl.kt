/*
 * Cancels and inspects partial early repayments of a credit contract through the bank network.
 * Each method makes one network call keyed by the contract id and maps the response DTO to a
 * domain model inside the returned RequestResult. No state is kept between calls.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentCancelRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentStatus
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class PartRepaymentCancelRepositoryImpl @Inject constructor(
    val bankNetwork: BankNetwork
): PartRepaymentCancelRepository {

    override suspend fun cancelPartRepayment(contractId: Int): RequestResult<Otp> {
        // Wraps the contract id in a cancel request and converts the response DTO into an Otp with
        // the OTP feature's toData mapper.
        return RequestCreditPartRepaymentCancel(contractId).let {
            bankNetwork.createCreditRepaymentCancel(it).map { dto -> dto.toData() }
        }
    }

    override suspend fun getPartRepaymentFormRejected(
        contractId: Int
    ): RequestResult<CreditPartRepaymentFormRejectedModel> {
        // Loads the rejected-repayment form for this contract and converts it with the feature
        // model's toData mapper.
        return bankNetwork.getCreditRepaymentFormRejected(contractId).map { form -> form.toData() }
    }

    override suspend fun getPartRepaymentStatus(
        contractId: Int
    ): RequestResult<CreditPartRepaymentStatus> {
        // Only the nested status field of the response is converted and returned; the other
        // response fields are dropped.
        return bankNetwork
            .getCreditRepaymentStatus(contractId)
            .map { status -> status.status.toData() }
    }
}

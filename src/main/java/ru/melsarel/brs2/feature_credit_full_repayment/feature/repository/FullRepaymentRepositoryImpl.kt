/*
 * Creates a full early repayment for a credit contract and loads the amount and form data around
 * it, through BankNetwork. The date-based methods take a Calendar and turn it into the server's
 * string format with toServerFormat before the call. Each response is mapped to a feature model
 * inside RequestResult.map.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.repository

import java.util.Calendar
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create.FullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditDetailedInfoModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.toServerFormat
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class FullRepaymentRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : FullRepaymentRepository {
    /**
     * Returns an Otp model built from the create response, using the toData from the OTP
     * verification model package.
     */
    override suspend fun createFullRepayment(contractId: Int, maturityDate: Calendar): RequestResult<Otp> {
        return bankNetwork.createCreditFullRepayment(
            contractId, maturityDate.toServerFormat()
        ).map { data -> data.toData() }
    }

    /**
     * Only the fullEarlyRepaymentAmount field of the response is kept, converted to a
     * ProductBalance by toDataNew. The same contract can give a different amount for each maturity
     * date passed in.
     */
    override suspend fun getCreditFullAmount(contractId: Int, maturityDate: Calendar): RequestResult<ProductBalance> {
        return bankNetwork.getCreditFullRepaymentAmount(
            contractId, maturityDate.toServerFormat()
        ).map { data -> data.fullEarlyRepaymentAmount.toDataNew() }
    }


    /**
     * Loads the form's credit details by contract id alone, with no date.
     */
    override suspend fun getFormRepayment(contractId: Int): RequestResult<CreditDetailedInfoModel> {
        return bankNetwork.getCreditFullRepaymentForm(contractId).map { data -> data.toData() }
    }
}

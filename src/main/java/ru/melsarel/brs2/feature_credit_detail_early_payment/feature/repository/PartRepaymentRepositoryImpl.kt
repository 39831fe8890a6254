/*
 * Performs a credit's partial early repayment against the bank network. It loads the repayment
 * form, previews the new last pay date or the new monthly amount for a chosen date and amount, and
 * submits the repayment, which yields an Otp. Every call is keyed by the credit id, and each one
 * maps the response payload to a domain type inside RequestResult.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository

import java.util.Calendar

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.CreditRepaymentFormModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.PartRepaymentType
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.toCalendar

class PartRepaymentRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : PartRepaymentRepository {
    override suspend fun createRequestRepayment(
        id: Int, amount: Double, date: String, type: PartRepaymentType
    ): RequestResult<Otp> {
        // The repayment type is sent as its enum constant name, so renaming a PartRepaymentType
        // constant changes the value that goes into the request.
        val repayment = RequestCreditPartRepayment(id, amount, date, type.name)
        return bankNetwork.createCreditRepayment(repayment).map { response -> response.toData() }
    }

    override suspend fun getCreditRepaymentForm(
        id: Int
    ): RequestResult<CreditRepaymentFormModel> {
        // Only the nested form object is converted; the wrapper fields of the response are
        // discarded.
        return bankNetwork
            .getCreditRepaymentForm(id)
            .map { formModel -> formModel.form.toData() }
    }

    override suspend fun getLastPayDate(
        id: Int, date: String, amount: Double
    ): RequestResult<Calendar> {
        return RequestLastPayDate(id, date, amount).let {
            // The lambda's date parameter shadows the method's date parameter. Here it is the
            // response, and its newLastPayDate string is parsed into a Calendar.
            bankNetwork.getCreditRepaymentNewLastPayDate(it).map { date -> date.newLastPayDate.toCalendar() }
        }
    }

    override suspend fun getRepaymentNewAmount(
        id: Int, date: String, amount: Double
    ): RequestResult<ProductBalance> {
        return RequestCreditNewMonthlyAmount(id, date, amount).let {
            // This call takes the same inputs as getLastPayDate. The lambda's date parameter is
            // again the response, and only its approximate new monthly amount is kept as a
            // ProductBalance.
            bankNetwork.getCreditRepaymentNewAmount(it).map { date -> date.approxNewMonthlyAmount.toDataNew() }
        }
    }
}

/*
 * Declares the data calls for a partial early repayment request: load the repayment form, preview
 * the last pay date and the new balance for a chosen date and amount, and then create the request,
 * which returns an Otp.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain

import java.util.Calendar

import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.CreditRepaymentFormModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.PartRepaymentType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface PartRepaymentRepository {
    suspend fun getCreditRepaymentForm(id: Int): RequestResult<CreditRepaymentFormModel>
    suspend fun getLastPayDate(
        id: Int,
        date: String,
        amount: Double
    ): RequestResult<Calendar>

    /**
     * A successful result may still hold a null balance, which is separate from a failed request.
     */
    suspend fun getRepaymentNewAmount(
        id: Int,
        date: String,
        amount: Double
    ): RequestResult<ProductBalance?>

    suspend fun createRequestRepayment(
        id: Int,
        amount: Double,
        date: String,
        type: PartRepaymentType
    ): RequestResult<Otp>
}

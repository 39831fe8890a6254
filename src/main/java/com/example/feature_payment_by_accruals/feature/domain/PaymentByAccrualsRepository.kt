/*
 * Declares the remote operations behind the accrual-payment use cases; every method suspends and
 * wraps its outcome in a RequestResult. Lookups return an accrual by UIN, the cards allowed as a
 * source for a transfer type, and the fast-payment state. Each transfer flow pairs a create call
 * that returns an Otp with a confirm call that takes an operationId and an OTP value.
 */
package com.example.feature_payment_by_accruals.feature.domain

import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface PaymentByAccrualsRepository {
    suspend fun getAccrualByUin(uin: String): RequestResult<AccrualModel>
    suspend fun getFastPaymentSourceCards(transferType: String): RequestResult<List<ProductModel.Product>>
    suspend fun getStateFastPayment(): RequestResult<FastPaymentModel>

    /**
     * The budget flow picks its source by ProductId, while c2gTransferCreate takes a contract id
     * and an explicit amount.
     */
    suspend fun transferToBudgetByUin(
        uin: String,
        source: ProductId,
        fromQR: Boolean
    ): RequestResult<Otp>
    suspend fun transferToBudgeConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit>

    suspend fun c2gTransferCreate(
        uin: String?,
        qrcId: String?,
        contractId: Int,
        amount: ProductBalance,
        fromQR: Boolean
    ): RequestResult<Otp>

    /**
     * Unlike transferToBudgeConfirm, which yields Unit, this confirm returns a C2gTransferResult.
     */
    suspend fun c2gTransferConfirm(operationId: Int, otpValue: String): RequestResult<C2gTransferResult>
}

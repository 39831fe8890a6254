/*
 * Serves budget payments by accrual UIN and C2G transfers by passing each call to the injected
 * BankNetwork and mapping the network response inside RequestResult into domain models. The
 * budget-transfer and C2G flows each have a create call that returns an Otp and a confirm call
 * that takes an operation id and the entered code. The class holds no state beyond BankNetwork.
 */
package com.example.feature_payment_by_accruals.feature.repository

import com.example.feature_payment_by_accruals.feature.domain.PaymentByAccrualsRepository
import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import com.example.feature_payment_by_accruals.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.toDataNew
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import javax.inject.Inject

class PaymentByAccrualsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : PaymentByAccrualsRepository {

    override suspend fun getAccrualByUin(
        uin: String
    ): RequestResult<AccrualModel> {
        // Only the response's accrual field is kept, converted with toDataNew into an
        // AccrualModel.
        return bankNetwork.getAccrualByUin(uin).map { it.accrual.toDataNew() }
    }

    override suspend fun getStateFastPayment(): RequestResult<FastPaymentModel> {
        return bankNetwork.getStateFastPayment().map { it.fastPayment.toData() }
    }

    override suspend fun getFastPaymentSourceCards(transferType: String): RequestResult<List<ProductModel.Product>> {
        val cards = RequestFastPaymentSourceCards(transferType = transferType)
        // Each card goes through two conversions, first toData and then toProductModel; the list
        // keeps the response's order.
        return bankNetwork.getFastPaymentSourceCards(cards).map { response ->
            response.cards.map { it.toData().toProductModel() }
        }
    }

    override suspend fun transferToBudgetByUin(
        uin: String,
        source: ProductId,
        fromQR: Boolean
    ): RequestResult<Otp> {
        // The source product id is passed positionally as a DTO between the named uin and fromQR
        // arguments, so its position must match the network method's parameter order.
        return bankNetwork.transferToBudgetByUin(
            uin = uin,
            source.toDTO(),
            fromQR = fromQR
        ).map { it.otp.toData() }
    }

    override suspend fun transferToBudgeConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit> {
        // An empty code is sent as null, so "" becomes null while "1234" is sent unchanged.
        val value = RequestOperationConfirmWithoutValue(
            operationId,
            otpValue.ifEmpty { null }
        )
        // The empty lambda discards the response body, so a success carries only Unit.
        return bankNetwork.transferToBudgetConfirm(value).map { }
    }

    override suspend fun c2gTransferCreate(
        uin: String?,
        qrcId: String?,
        contractId: Int,
        amount: ProductBalance,
        fromQR: Boolean
    ): RequestResult<Otp> {
        // The arguments are positional, so their order must match C2GRequest's constructor; uin
        // and qrcId are both nullable and are passed as given.
        val request = C2GRequest(
            uin,
            qrcId,
            contractId,
            amount.toDTO(),
            fromQR
        )
        return bankNetwork.c2gTransferCreate(request).map { it.otp.toData() }
    }

    override suspend fun c2gTransferConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<C2gTransferResult> {
        val value = RequestOperationConfirmWithoutValue(
            operationId,
            otpValue.ifEmpty { null }
        )
        // This uses the same empty-to-null rule for the code, and the response's dto field becomes
        // a C2gTransferResult.
        return bankNetwork.c2gTransferConfirm(value).map { it.dto.toData() }
    }
}

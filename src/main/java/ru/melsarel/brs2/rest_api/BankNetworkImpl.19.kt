package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseCreateDeposit
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseCreateExternalCard
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Each call goes to the REST API and maps the response to a RequestResult.
internal class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun createCreditPaymentDateChange(request: RequestChangePaymentDateCreate) = withContext {
        bankRestApi
            .createCreditPaymentDateChange(request)
            .mapToBaseResponse()
    }

    override suspend fun createCreditRepayment(request: RequestCreditPartRepayment) = withContext {
        // Repayment, its cancel, deposit withdrawal and external transfer go through
        // mapToBaseResponseError601OTP, while the other calls use mapToBaseResponse. Keep each
        // endpoint on its mapper, since callers get the result that mapper builds.
        bankRestApi.createCreditRepayment(request).mapToBaseResponseError601OTP()
    }

    override suspend fun createCreditRepaymentCancel(request: RequestCreditPartRepaymentCancel) = withContext {
        bankRestApi.createCreditRepaymentCancel(request).mapToBaseResponseError601OTP()
    }

    /**
     * Unlike the other calls, this one passes the Android context and Dispatchers.IO to
     * withContext explicitly.
     */
    override suspend fun createDeposit(request: RequestCreateDeposit) = withContext(context, Dispatchers.IO) {
        bankRestApi
            .createDeposit(request)
            .mapToBaseResponse()
            .map { ResponseCreateDeposit(it) }
    }

    /**
     * Withdrawal and external transfer both wrap their payload in ResponseOtpOperationCreate, so
     * callers handle both through the same type.
     */
    override suspend fun createDepositWithdrawal(request: RequestDepositWithdrawal) = withContext {
        bankRestApi
            .createDepositWithdrawal(request)
            .mapToBaseResponseError601OTP()
            .map { ResponseOtpOperationCreate(it) }
    }

    override suspend fun createExternalCard(request: RequestCreateExternalCard) = withContext {
        bankRestApi
            .createExternalCard(request)
            .mapToBaseResponse()
            .map { ResponseCreateExternalCard(it) }
    }

    override suspend fun createExternalTransfer(request: ExternalTransferRequestDTO) = withContext {
        bankRestApi.createExternalTransfer(request).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
    }

}

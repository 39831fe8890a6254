package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseConfidentialInfo
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Suspending network calls that confirm claims, client info, confidential info and card or
// insurance creation, each turning the API response into a request result.
internal class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun confirmClaimsSignOperation(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseOperation> = withContext {
        // operationId and otpValue are passed by position and only screenshot by name, so these
        // two must stay in the order RequestOperationConfirmPep declares them.
        bankRestApi.confirmClaimsSignOperation(
            RequestOperationConfirmPep(
                operationId,
                otpValue,
                screenshot = screenshot
            )
        ).mapToBaseResponse().map { ResponseOperation(it) }
    }

    /**
     * With no map step, the return type is whatever mapToBaseResponse yields for this endpoint and
     * changes with it.
     */
    override suspend fun confirmClientInfo(request: RequestConfirmClientInfo) =
        withContext { bankRestApi.confirmClientInfo(request).mapToBaseResponse() }

    override suspend fun confirmConfidentialInfo(body: RequestOperationConfirm): RequestResult<ResponseConfidentialInfo> {
        return withContext {
            bankRestApi.confirmConfidentialInfo(body).mapToBaseResponse().map { ResponseConfidentialInfo(it) }
        }
    }

    /**
     * Goes to the virtual endpoint but wraps the response in the same ResponseConfidentialInfo, so
     * callers get one type from both.
     */
    override suspend fun confirmConfidentialInfoVirtual(body: RequestOperationConfirm): RequestResult<ResponseConfidentialInfo> {
        return withContext {
            bankRestApi.confirmConfidentialInfoVirtual(body).mapToBaseResponse().map { ResponseConfidentialInfo(it) }
        }
    }

    override suspend fun confirmCreateAgreementInsuranceSport(actionId: Int) =
        withContext {
            // Card and insurance creation results go through mapToBaseResponseError601OTP, not the
            // mapToBaseResponse used by the confirm calls above, so their error mapping differs;
            // keep that mapper when editing or adding a creation call.
            bankRestApi.confirmCreateAgreementInsurance(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateInsuranceSportClientAcceptance(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateInsuranceSportClientAcceptance(actionId)
                .mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateIssueCreditCard(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateIssueCreditCard(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun confirmCreateIssueDebitCard(actionId: Int) =
        withContext {
            bankRestApi.confirmCreateIssueDebitCard(actionId).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }
}

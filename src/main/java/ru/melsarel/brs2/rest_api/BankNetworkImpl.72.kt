package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountConfirm
import ru.melsarel.brs2.rest_api.model.credit.card.CreditCardIssueCheckRequestsDTO
import ru.melsarel.brs2.rest_api.model.credit.card.ResponseCreditCardIssueCheckRequests
import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseConfirmDeposit
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseOpenDepositCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts BankRestApi calls to BankNetwork. Each method unwraps the BaseResponse payload, turns a
 * missing payload into an ApiException, and returns that as RequestResult.Failure instead of
 * throwing it.
 */
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {


    override suspend fun openDepositConfirm(request: RequestDepositConfirm): RequestResult<ResponseConfirmDeposit> {
        return withContext {
            val response = bankRestApi.openDepositConfirm(request)
            // A response without data counts as a failure
            val result: RequestResult<ConfirmDepositDTO> = try {
                // The label names the expected DTO type, so a mapping error in BaseResponse.from
                // can be traced to this endpoint.
                val data = BaseResponse.from(
                    response,
                    "Response<${ConfirmDepositDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseConfirmDeposit(it) }
        }
    }

    override suspend fun openDepositCreate(request: RequestCreateDeposit): RequestResult<ResponseOpenDepositCreate> {
        return withContext {
            val response = bankRestApi.openDepositCreate(request)
            val result: RequestResult<DepositSignDocumentDTO> = try {
                // A null payload throws here, even when the response code is not an error, so the
                // Failure carries that code with the short default message.
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositSignDocumentDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseOpenDepositCreate(it) }
        }
    }

    override suspend fun openNewAccountConfirm(actionId: Long): RequestResult<ResponseCurrentAccountConfirm> {
        // The actionId is wrapped in RequestAccountConfirm before it is sent. Unlike the other
        // methods, this call is not wrapped in withContext.
        val response = bankRestApi.openNewAccountConfirm(RequestAccountConfirm(actionId))
        val result: RequestResult<CurrentAccountConfirmDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${CurrentAccountConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        return result.map { ResponseCurrentAccountConfirm(it) }
    }

    override suspend fun openNewAccountCreate(productConditionId: Int): RequestResult<ResponseCurrentAccountCreate> {
        return withContext {
            // productConditionId is passed to the API unchanged.
            val response = bankRestApi.openNewAccountCreate(productConditionId)
            val result: RequestResult<CurrentAccountCreateDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${CurrentAccountCreateDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCurrentAccountCreate(it) }
        }
    }

    override suspend fun openSavingAccountConfirmDone(request: RequestOperationConfirm): RequestResult<ResponseSavingAccountConfirm> {
        return withContext {
            val response = bankRestApi.openSavingAccountConfirmDone(request)
            val result: RequestResult<SavingAccountConfirmDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${SavingAccountConfirmDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseSavingAccountConfirm(it) }
        }
    }

    override suspend fun preconditionsRequestsForCreditCard(): RequestResult<ResponseCreditCardIssueCheckRequests> =
            withContext {
                val response = bankRestApi.preconditionsRequestsForCreditCard()
                // The DTO is mapped to the response type only after it has been unwrapped without
                // error.
                val result: RequestResult<CreditCardIssueCheckRequestsDTO> = try {
                    val data = BaseResponse.from(
                        response,
                        "Response<${CreditCardIssueCheckRequestsDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                    RequestResult.Success(data)
                } catch (e: ApiException) {
                    RequestResult.Failure(e)
                }
                result.map { ResponseCreditCardIssueCheckRequests(it) }
            }
}

/*
 * Sends a create-installment-additional-agreement request for one id and wraps the outcome in a
 * RequestResult. The API call runs before the try block, so only an ApiException raised while
 * mapping the response becomes a Failure; anything the call itself throws goes straight to the
 * caller.
 */
package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCreateInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

internal class CreateInstallmentAdditionalAgreementAction(
    private val id: Int,
    private val bankNetwork: BankNetworkImpl) {
        suspend fun execute(): RequestResult<CreateInstallmentAdditionalAgreementDTO> {
            val request = RequestCreateInstallmentAdditionalAgreement(
                id = id
            )
            val response = bankNetwork.bankRestApi.createInstallmentAdditionalAgreement(request)
            // Mapped data that is null becomes an ApiException carrying the HTTP code, so a
            // Success always holds non-null data.
            val result: RequestResult<CreateInstallmentAdditionalAgreementDTO> = try {
                val newState =
                    BaseResponse.from(
                        response,
                        "Response<${CreateInstallmentAdditionalAgreementDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code()
                    )
                RequestResult.Success(newState)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            return result
        }
}

package ru.melsarel.brs2.rest_api

import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferActivity
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestApplicationParams
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckIsActiveDeviceForPush
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.DeviceManager

/**
 * Implements BankNetwork by calling bankRestApi and turning each Response into a RequestResult
 * through mapResult.
 */
class BankNetworkImpl internal constructor(
	private val bankRestApi: BankRestApi,
	private val deviceManager: DeviceManager
) : BankNetwork {

	// Unwraps the response body; a missing payload becomes a failure with the HTTP code
	private inline fun <reified T> mapResult(response: Response<T>): RequestResult<T> {
		return try {
			// T is reified so its simple name can label the mapping, e.g. "Response<ResponseX> map
			// to BaseResponse".
			val data = BaseResponse.from(response, "Response<${T::class.simpleName}> map to BaseResponse").data
				?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
			RequestResult.Success(data)
		} catch (e: ApiException) {
			RequestResult.Failure(e)
		}
	}

	/**
	 * Passes cardNUmber unchanged; no format check is done here.
	 */
	override suspend fun checkExternalCardForRSB(cardNUmber: String) = withContext {
		mapResult(bankRestApi.checkExternalCardForRSB(RequestCheckExternalCard(cardNUmber)))
	}

	override suspend fun checkFastPaymentAbroad() = withContext {
		mapResult(bankRestApi.checkFastPaymentAbroad())
	}

	override suspend fun checkFastPaymentActivity() = withContext {
		mapResult(bankRestApi.checkFastPaymentActivity()).map { data -> ResponseFastPaymentTransferActivity(data) }
	}

	override suspend fun checkINNisOFP(inn: String) = withContext {
		mapResult(bankRestApi.checkINNisOFP(inn))
	}

	override suspend fun checkInstallmentAdditionalAgreement(id: Int, operationType: String) = withContext {
		mapResult(bankRestApi.checkInstallmentAdditionalAgreement(
			id, operationType
		))
	}

	override suspend fun checkIsActiveDeviceForPush() = withContext {
		// The request carries this device's address from deviceManager.
		val dto = RequestApplicationParams(deviceManager.getDeviceAddress())
		mapResult(bankRestApi.checkIsActiveDeviceForPush(dto)).map { data -> ResponseCheckIsActiveDeviceForPush(data)
		}
	}

	override suspend fun checkP2PTransfer(request: RequestCardTransfer) = withContext {
		mapResult(bankRestApi.checkP2PTransfer(request)).map { data -> ResponseCardTransferResult(data)
		}
	}
}

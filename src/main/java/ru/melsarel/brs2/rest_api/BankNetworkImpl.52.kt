package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentCancellation
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportShowcase
import ru.melsarel.brs2.rest_api.model.my_bank.InstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInstallment
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseInsuranceProgramList
import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseInformationForVirtualCardIssue
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Implements the BankNetwork calls that fetch virtual card issue data, installment forms and details,
// and insurance lists. Each call fails with ApiException when the response carries no data.
class BankNetworkImpl(private val context: Context, private val bankRestApi: BankRestApi) : BankNetwork {


	override suspend fun getInformationForVirtualCardIssue(subtype: String): RequestResult<ResponseInformationForVirtualCardIssue> {
		return withContext {
			// The network call sits outside the try, so only an ApiException raised while mapping
			// the response becomes a Failure. Any other exception thrown here reaches the caller.
			val response = bankRestApi.getInformationForVirtualCardIssue(subtype)
			val result = try {
				// A response whose data is null becomes an ApiException carrying the short default
				// message and the response's status code. The catch below then turns it into a
				// Failure.
				val responseBody = BaseResponse.from(response, "Response<${InformationForVirtualCardIssueDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			// Wraps the card issue DTO in the response type that BankNetwork expects.
			return@withContext result.map { ResponseInformationForVirtualCardIssue(it) }
		}
	}

	override suspend fun getInstallmentCancellationForm(request: RequestInstallment): RequestResult<ResponseInstallmentCancellation> {
		return withContext {
			// Uses the same pattern as the virtual card call: only ApiException is turned into a
			// Failure.
			val response = bankRestApi.getInstallmentCancellationForm(request)
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentCancellationFormDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallmentCancellation(it) }
		}
	}


	override suspend fun getInstallmentDetailForm(request: RequestInstallment): RequestResult<ResponseInstallmentDetail> {
		return withContext {
			// The API method is getInstallmentDetailInfo, although this override is named
			// getInstallmentDetailForm.
			val response = bankRestApi.getInstallmentDetailInfo(request)
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentDetailInfoDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallmentDetail(it) }
		}
	}

	override suspend fun getInstallments(): RequestResult<ResponseInstallment> {
		// This is the only call here that passes context and Dispatchers.IO to withContext
		// explicitly. The other calls use the no-argument form.
		return withContext(context, Dispatchers.IO) {
			val response = bankRestApi.getInstallments()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${InstallmentDTO::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInstallment(it) }
		}
	}

	override suspend fun getInsuranceProgramList(productId: ProductIdDTO): RequestResult<ResponseInsuranceProgramList> {
		return withContext {
			val response = bankRestApi.getInsuranceProgramList(productId)
			val result = try {
				// List::class.simpleName is "List", so the label reads "Response<List> map to
				// BaseResponse" and does not name the element type. The two insurance calls below
				// give the same label.
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInsuranceProgramList(it) }
		}
	}

	override suspend fun getInsuranceShowcase(): RequestResult<ResponseInsuranceSportShowcase> {
		return withContext {
			val response = bankRestApi.getInsuranceShowcase()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseInsuranceSportShowcase(it) }
		}
	}

	/**
	 * The result is a ResponseProductList from the deposit model package, built from the insurance
	 * source list.
	 */
	override suspend fun getInsuranceSourceList(): RequestResult<ResponseProductList> {
		return withContext {
			val response = bankRestApi.getInsuranceSourceList()
			val result = try {
				val responseBody = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
					?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
				RequestResult.Success(responseBody)
			} catch (e: ApiException) {
				RequestResult.Failure(e)
			}
			return@withContext result.map { ResponseProductList(it) }
		}
	}

	companion object
}

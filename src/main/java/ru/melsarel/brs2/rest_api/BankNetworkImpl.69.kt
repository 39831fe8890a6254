package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseSecuritySettings
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ResponseWebimVisitor
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardDetails
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardFee
import ru.melsarel.brs2.rest_api.model.virtual_card.response.VirtualCardDetailsDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import timber.log.Timber

/**
 * Bank network calls that fetch user security settings, personal email,
 * suggestions, virtual card data and Webim visitor info, each wrapped in a
 * RequestResult.
 */
class BankNetworkImpl(
   private val context: Context,
   internal val bankRestApi: BankRestApi,
) : BankNetwork {

   /**
    * A null `data` in the parsed body is turned into an ApiException carrying the HTTP code, so
    * callers get a Failure instead of a Success holding null.
    */
   override suspend fun getUserSettingSecurity(): RequestResult<ResponseSecuritySettings> = withContext {
      // This call sits outside the try, so anything it throws propagates instead of becoming a
      // Failure; only ApiException raised while parsing is caught.
      val response = bankRestApi.getUserSettingSecurity()
      val result = try {
         val data = BaseResponse.from(response, "Response<${SecuritySettingsDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      // Wrapping into the response type runs after the catch, so an exception from this
      // constructor is not turned into a Failure.
      result.map { ResponseSecuritySettings(it) }
   }

   /**
    * Unlike its neighbours, this returns the parsed body as is, with no mapping step.
    */
   override suspend fun getUserSettingsPersonalEmail(): RequestResult<ResponseEmailInfo> = withContext {
      val response = bankRestApi.getUserSettingsPersonalEmail()
      try {
         val data = BaseResponse.from(response, "Response<${ResponseEmailInfo::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
   }

   override suspend fun getUserSuggestions(): RequestResult<List<SuggestionDTO>> {
      Timber.i("call method getUserSuggestions")
      // This call is logged on entry and on success.
      return withContext(context, Dispatchers.IO) {
         val response = bankRestApi.getUserSuggestions()
         try {
            // `List::class.simpleName` gives just "List" in the label, because the element type is
            // not available at runtime.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
               ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            Timber.i("call method getUserSuggestions returns $data")
            RequestResult.Success(data)
         } catch (e: ApiException) {
            RequestResult.Failure(e)
         }
      }
   }

   override suspend fun getVirtualCardDetails(id: Int): RequestResult<ResponseVirtualCardDetails> = withContext {
      val response = bankRestApi.getVirtualCardDetails(id)
      val result = try {
         val data = BaseResponse.from(response, "Response<${VirtualCardDetailsDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseVirtualCardDetails(it) }
   }

   /**
    * `currency` and `amount` go to the API unchanged; nothing here checks them.
    */
   override suspend fun getVirtualCardFee(currency: String, amount: Double): RequestResult<ResponseVirtualCardFee> = withContext {
      val response = bankRestApi.getVirtualCardFee(currency, amount)
      val result = try {
         val data = BaseResponse.from(response, "Response<${AccountFundsVirtualCardDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseVirtualCardFee(it) }
   }

   override suspend fun getVirtualCardSourceList(): RequestResult<ResponseProductList> = withContext {
      val response = bankRestApi.getVirtualCardSourceList()
      val result = try {
         // The label names only `List`, as in getUserSuggestions, although the items are wrapped
         // into ResponseProductList below.
         val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseProductList(it) }
   }

   override suspend fun getWebimClientInfo(): RequestResult<ResponseWebimVisitor> = withContext(context, Dispatchers.IO) {
      val response = bankRestApi.getWebimClientInfo()
      val result = try {
         val data = BaseResponse.from(response, "Response<${WebimVisitorDTO::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
         RequestResult.Success(data)
      } catch (e: ApiException) {
         RequestResult.Failure(e)
      }
      result.map { ResponseWebimVisitor(it) }
   }
}

package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO
import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountDetail
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountNew
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationRequiredWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.product.detail_info.AccountRequisitesDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseAccountRequisites
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError607WithoutOTP
import timber.log.Timber

/**
 * Each method forwards to BankRestApi inside withContext and maps the raw response into a
 * RequestResult of the BankNetwork type.
 */
internal class BankNetworkImpl internal constructor(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun filterBrsClients(contacts: List<String>): RequestResult<out List<String>> {
        Timber.i("BankNetwork", "call method filterBrsClients with params: $contacts")
        return withContext(context, Dispatchers.IO) {
            bankRestApi
                .filterBrsClients(contacts)
                .map(List::class) { it }
                .onSuccess { Timber.i("BankNetwork", "call method filterBrsClients returns $it") }
        }
    }

    override suspend fun generalPayment(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        body: PaymentFieldsDTO,
    ): RequestResult<out ResponseFormResultOrConfirmation> {
        return withContext {
            val response = bankRestApi.generalPayment(name, receiverId, categoryId, body)
            // The server asks for a confirmation that needs no OTP
            if (response.code() == ApiException.CodeType.WithoutOtp.code) {
                response
                    .mapToBaseResponseError607WithoutOTP()
                    .map { result: ConfirmationRequiredWithoutOTP -> ResponseFormResultOrConfirmation.ConfirmationWithoutOTP(result) }
            } else {
                // Every status other than the no-OTP code, error statuses included, goes through
                // the FormResultDTO mapping.
                response
                    .map(FormResultDTO::class) { result -> ResponseFormResultOrConfirmation.Form(result) }
            }
        }
    }

    override suspend fun getAbroadTransferCountries(): RequestResult<ResponseOperationsCountries> {
        return withContext {
            bankRestApi.getAbroadTransferCountries()
                .map(ResponseOperationsCountries::class) { it }
        }
    }

    override suspend fun getAccountDetail(id: Int): RequestResult<ResponseAccountDetail> {
        return withContext {
            bankRestApi.getAccountDetail(id)
                .map(AccountDetailDTO::class) { ResponseAccountDetail(it) }
        }
    }

    override suspend fun getAccountDetailInfo(
        productTemplateId: Int,
        code: String,
    ): RequestResult<ResponseAccount> {
        return withContext(context, Dispatchers.IO) {
            // This delegates to openAccount with the template id and code, so the result comes
            // from that endpoint, wrapped in ResponseAccount.
            bankRestApi.openAccount(productTemplateId, code)
                .map(AccountDTO::class) { ResponseAccount(it) }
        }
    }

    override suspend fun getAccountNewDetailInfo(
        productConditionId: Int,
        code: String,
    ): RequestResult<ResponseAccountNew> {
        return withContext(context, Dispatchers.IO) {
            // This delegates to openAccountNew, keyed by product condition id rather than template
            // id.
            bankRestApi.openAccountNew(
                productConditionId,
                code
            )
                .map(CurrentAccountInfoDTO::class) { ResponseAccountNew(it) }
        }
    }

    override suspend fun getAccountRequisites(contractId: Int): RequestResult<ResponseAccountRequisites> {
        return withContext(context, Dispatchers.IO) {
            bankRestApi.getAccountRequisites(contractId)
                .map(List::class) { ResponseAccountRequisites(it.first() as AccountRequisitesDTO) }
        }
    }
}

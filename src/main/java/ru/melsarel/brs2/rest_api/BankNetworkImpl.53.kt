package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportAcceptancePdf
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentDayLimit
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInsuranceSport
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseCommissionTransferInternal
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts BankRestApi to BankNetwork. Each call turns the REST response into a RequestResult and
 * then wraps the payload in the matching response model. fileDownloader is used only for the
 * acceptance PDF.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    /**
     * Passes context and Dispatchers.IO explicitly, while most other methods here use the
     * no-argument withContext form.
     */
    override suspend fun getInsuranceSport(): RequestResult<ResponseInsuranceSport> =
        withContext(context, Dispatchers.IO) {
            val result = bankRestApi
                .getInsuranceSport()
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSport(it) }
        }

    /**
     * Returns the Boolean payload as it is, with no response model around it.
     */
    override suspend fun getInsuranceSportClientAcceptance(): RequestResult<Boolean> =
        withContext {
            bankRestApi
                .getInsuranceSportClientAcceptance()
                .responseToRequestResult()
        }

    override suspend fun getInsuranceSportClientAcceptancePdf(insuranceId: Int): RequestResult<ResponseInsuranceSportAcceptancePdf> =
        withContext {
            val result: RequestResult<ResponseBody> = bankRestApi
                .getInsuranceSportClientAcceptancePdf(insuranceId)
                .responseToRequestResult()

            // The PDF body is written out through fileDownloader.saveFile, and the response holds
            // whatever saveFile returns rather than the raw bytes.
            return@withContext result.map {
                ResponseInsuranceSportAcceptancePdf(fileDownloader.saveFile(it))
            }
        }

    override suspend fun getInsuranceSportDetail(insuranceId: Int): RequestResult<ResponseInsuranceSportDetail> =
        withContext {
            val result: RequestResult<InsuranceSportDetailDTO> = bankRestApi
                .getInsuranceSportDetail(insuranceId)
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSportDetail(it) }
        }

    override suspend fun getInsuranceSportSum(request: RequestInsuranceSportSum): RequestResult<ResponseInsuranceSportSum> =
        withContext {
            val result: RequestResult<AccountFundsDTO> = bankRestApi
                .getInsuranceSportSum(request)
                .responseToRequestResult()

            return@withContext result.map { ResponseInsuranceSportSum(it) }
        }

    /**
     * The interface calls this a get, but it goes to postTransferCommissionInternal on the REST
     * side.
     */
    override suspend fun getInternalTransferCommission(request: RequestCommissionTransferInternal): RequestResult<ResponseCommissionTransferInternal> =
        withContext {
            bankRestApi
                .postTransferCommissionInternal(request)
                .responseToRequestResult()
                .map { ResponseCommissionTransferInternal(it) }
        }

    /**
     * The currency string is passed to the API unchanged and is not validated here.
     */
    override suspend fun getInternationalPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi
                .getInternationalPaymentDayLimit(currency)
                .responseToRequestResult()
                .map { ResponsePaymentDayLimit(it) }
        }

}

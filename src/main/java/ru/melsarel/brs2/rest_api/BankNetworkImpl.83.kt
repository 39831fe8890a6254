package ru.melsarel.brs2.rest_api

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.cash_credit.ResponseCreditOrderMeta
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegisterV2
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseExternalCommission
import ru.melsarel.brs2.rest_api.utils.DeviceManager

// Network calls that wrap the REST API in a coroutine context and map responses to RequestResult values.
class BankNetworkImpl(
        private val context: Context,
        val bankRestApi: BankRestApi,
        private val fileDownloader: FileDownloader,
        private val deviceManager: DeviceManager
) : BankNetwork {

    override suspend fun getTariff(productId: ProductIdDTO): RequestResult<TariffDTO> = withContext {
        bankRestApi.getTariff(productId).toBaseResponse().mapToRequestResult()
    }

    override suspend fun getFastPaymentSourceCards(request: RequestFastPaymentSourceCards) = withContext {
        bankRestApi.getFastPaymentSourceCards(request).toBaseResponse().mapToRequestResult().map {
            ResponseGetFastPaymentSourceCards(it)
        }
    }

    override suspend fun getOperationDocument(actionId: Long, transferDate: Long) = withContext {
        bankRestApi.getOperationDocument(actionId, transferDate).toBaseResponse().mapToRequestResult()
                .map {
                    // The returned document is passed to fileDownloader.saveFile, and the
                    // printable response wraps the saved result.
                    ResponsePrintDocument(fileDownloader.saveFile(it))
                }
    }

    override suspend fun getTransferCommissionExternal(request: RequestExternalTransferCommissionV2) = withContext {
        bankRestApi.getTransferCommissionExternal(request).toBaseResponse().mapToRequestResult().map { ResponseExternalCommission(it) }
    }

    /**
     * Unlike the other calls, this one passes the context and Dispatchers.IO to withContext
     * explicitly.
     */
    override suspend fun getCreditOrderMeta(id: Int) = withContext(context, Dispatchers.IO) {
        bankRestApi.getCreditOrderMeta(id).toBaseResponse().mapToRequestResult().map { ResponseCreditOrderMeta(it) }
    }

    override suspend fun pushRegisterDevice() = withContext {
        val deviceInfo = getDeviceInfo()

        // Without operating system statistics the OS string falls back to OS_NAME; otherwise it is
        // name and version joined by a space, e.g. name "Android" and version "14" give "Android
        // 14".
        val request = RequestDeviceRegisterV2(
                deviceManager.getDeviceAddress(),
                deviceInfo.statistics?.operationSystem?.let { "${it.name} ${it.version}" } ?: OS_NAME
        )
        // The type arguments are written out because this last expression sets the result type of
        // the override.
        bankRestApi.pushRegisterDevice(request).toBaseResponse().mapToRequestResult<Unit?, Unit>()
    }

    override suspend fun setMobileConfirmationType(confirmationType: String): RequestResult<Unit> {
        val request = RequestChangeMobileConfirmationType(
                confirmationType = confirmationType
        )
        // Only builds the request object; the call itself is made by the overload that takes it.
        return setMobileConfirmationType(request)
    }

    override suspend fun getInsuranceSportDetail(insuranceId: Int, agreementId: Int): RequestResult<ResponseInsuranceDetail> = withContext {
        bankRestApi.getInsuranceSportDetail(insuranceId, agreementId).toBaseResponse().mapToRequestResult()
    }

    /**
     * OS_NAME reads Build.VERSION.RELEASE once, when the companion is first initialized.
     */
    companion object {
        // Fallback OS description when device statistics carry no operation system
        private val OS_NAME: String = "Android ${Build.VERSION.RELEASE}"
    }
}

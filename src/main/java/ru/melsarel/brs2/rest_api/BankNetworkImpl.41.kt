package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.address.ResponseCourierAddresses
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover

/**
 * Each BankNetwork method delegates to one bankRestApi endpoint and passes that call through
 * checkCall inside withContext. Three of them also transform the result with map.
 */
class BankNetworkImpl(
    val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    companion object

    override suspend fun getCoolingOffPeriod(
        contractId: Int
    ): RequestResult<CoolingOffPeriodDTO> = withContext {
        checkCall(bankRestApi.getCoolingOffPeriod(contractId))
    }

    override suspend fun getCountries(): RequestResult<List<CountryDTO>> = withContext {
        checkCall(bankRestApi.getCounties())
    }

    override suspend fun getCourierAddressesForCreditCard():
            RequestResult<ResponseCourierAddresses> = withContext {
        val requestResult = checkCall(bankRestApi.getCourierAddressesForCreditCard())
        // The endpoint yields a bare list, which is wrapped here so callers receive
        // ResponseCourierAddresses.
        map(requestResult) { list -> ResponseCourierAddresses(list) }
    }

    override suspend fun getCreditCardOrderInfoState(
        contractId: Int
    ): RequestResult<ResponseCreditOrderState> = withContext {
        checkCall(bankRestApi.getCreditCardOrderInfoState(contractId))
    }

    override suspend fun getCreditCardPdfDocumentForSigning(
        actionId: Long
    ): RequestResult<ResponseGetDocument> = withContext {
        val requestResult = checkCall(bankRestApi.getCreditCardPdfDocumentForSigning(actionId))
        // The document body is written out through fileDownloader, and the result of saveFile, not
        // the raw body, goes into ResponseGetDocument.
        map(requestResult) { body -> ResponseGetDocument(fileDownloader.saveFile(body)) }
    }

    override suspend fun getCreditCardTurnover(
        id: Int
    ): RequestResult<ResponseCreditCardTurnover> = withContext {
        checkCall(bankRestApi.getCreditCardTurnover(id))
    }

    override suspend fun getCreditClientInfo(orderId: Int): RequestResult<ResponseCreditClientInfo> =
        withContext {
            val requestResult = checkCall(bankRestApi.getCreditClientInfo(orderId))
            // The returned DTO is wrapped in ResponseCreditClientInfo rather than handed back as
            // is.
            map(requestResult) { dto -> ResponseCreditClientInfo(dto) }
        }
}

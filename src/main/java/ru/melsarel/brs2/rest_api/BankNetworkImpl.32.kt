package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptionShort
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptions
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscriptions
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferPreFilledAmount

// Suspend fetch operations that call the REST API and wrap each response as a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    /**
     * A block-only withContext call resolves to the private helper below, so this body runs on
     * Dispatchers.IO with the Android context.
     */
    override suspend fun fetchSourceProductList(request: RequestTransferType) =
        withContext {
            bankRestApi.postSourceList(request).map {
                ResponseProductList(it)
            }
        }

    /**
     * Target products use the same ResponseProductList wrapper as source products, so both lists
     * share one model type.
     */
    override suspend fun fetchTargetProductList(request: RequestTransferType) =
        withContext {
            bankRestApi.postTargetList(request).map {
                ResponseProductList(it)
            }
        }

    override suspend fun fetchPreFilledAmountsForTransfer(
        request: RequestTransferPreFilledAmount
    ): RequestResult<ResponseTransferPreFilledAmount> = withContext {
        bankRestApi.postTransferPreFilledAmounts(request)
            .map {
                ResponseTransferPreFilledAmount(it)
            }
    }

    override suspend fun fetchSavingAccountPdfDocument(
        actionId: Long
    ): RequestResult<ResponseGetDocument> = withContext {
        // The response body goes through fileDownloader.saveFile, so ResponseGetDocument holds
        // what saveFile returns rather than the raw body.
        bankRestApi.openSavingAccountPdfDocument(actionId)
            .map { ResponseGetDocument(fileDownloader.saveFile(it)) }
    }

    /**
     * These subscription fetches pass the Android context and Dispatchers.IO themselves, which is
     * the same call the private helper makes.
     */
    override suspend fun fetchProfileSubscription() =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchSubscriptions().map(::ResponseSubscriptions)
        }

    override suspend fun fetchProfileServiceSubscription() =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchServiceSubscriptions().map(::ResponseServiceSubscriptions)
        }

    override suspend fun fetchProfileServiceSubscriptionPayee(categoryId: Int) =
        withContext(context, Dispatchers.IO) {
            bankRestApi.fetchServiceSubscriptionsPayee(categoryId)
                .map(::ResponseServiceSubscriptionShort)
        }

    // Runs the request block on the IO dispatcher.
    private suspend fun <T> withContext(
        block: suspend CoroutineScope.() -> RequestResult<T>
    ): RequestResult<T> = withContext(context, Dispatchers.IO, block)

    companion object
}

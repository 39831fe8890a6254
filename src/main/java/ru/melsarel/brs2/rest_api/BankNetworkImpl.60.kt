package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseImage
import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionProgramsAndCategories
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionsInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrCodeTransferInfo

// Network calls that fetch promotions, QR code transfer info, receipts and
// receiver images, each run through withContext and mapped into a RequestResult.
class BankNetworkImpl(
    internal val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    override suspend fun getPromotionsInfo(request: RequestPromotionItemListMB)
            : RequestResult<ResponsePromotionsInfo> = withContext {
        bankRestApi.postPromotionsInfo(request).parse().map { ResponsePromotionsInfo(it) }
    }

    override suspend fun getPromotionsProgramsAndCategories(): RequestResult<ResponsePromotionProgramsAndCategories> = withContext {
        // The explicit type argument fixes which DTO parse produces before it is wrapped.
        bankRestApi.getPromotionsProgramsAndCategories().parse<PromotionsProgramsAndCategoryDTO>().map {
            ResponsePromotionProgramsAndCategories(it)
        }
    }

    /**
     * There is no map step, so the parse result is returned as the list type declared on this
     * function.
     */
    override suspend fun getQrCodeTransferInfoV2(qrText: String): RequestResult<List<QrTransferInfoResponse>> = withContext {
        bankRestApi.getQrCodeTransferInfoV2(qrText).parse()
    }

    override suspend fun getQrcodeTransferInfo(
            qrPayloadType: String,
            qrPayload: String
    ): RequestResult<ResponseQrCodeTransferInfo> = withContext {
        // The constructor takes the payload type first, then the payload, so swapping the two
        // strings still compiles.
        val request = RequestQrCodeTransferInfo(qrPayloadType, qrPayload)
        bankRestApi.getQrcodeTransferInfo(request).parse<QrCodeTransferInfoDTO>().map {
            ResponseQrCodeTransferInfo(it)
        }
    }

    override suspend fun getReceiptPdfDocument(
            cardId: Int, 
            transactionId: String
    ): RequestResult<ResponseGetDocument> = withContext {
        // The PDF body is not returned as is: it goes to fileDownloader.saveFile, and
        // ResponseGetDocument wraps whatever saveFile gives back.
        bankRestApi.getReceiptPdfDocument(cardId, transactionId)
                .parse<ResponseBody>()
                .map { responseBody -> ResponseGetDocument(fileDownloader.saveFile(responseBody)) }
    }

    override suspend fun getReceiptsViewIsEnabled(): RequestResult<BooleanCheckDTO> = withContext {
        // As with the QR list, the parsed BooleanCheckDTO is returned without wrapping.
        bankRestApi.getReceiptsViewIsEnabled().parse()
    }

    /**
     * receiverId goes to the API with no range check here.
     */
    override suspend fun getReceiverImage(receiverId: Int): RequestResult<ResponseImage> = withContext {
        bankRestApi.getReceiverImage(receiverId).parse<ImageDTO>().map { ResponseImage(it) }
    }
}

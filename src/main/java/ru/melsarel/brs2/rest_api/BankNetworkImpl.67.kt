package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTemplate
import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO
import ru.melsarel.brs2.rest_api.model.templates.response.ResponseTemplateDetail
import ru.melsarel.brs2.rest_api.model.tour.ResponseTourSlide
import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferLimit
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseExternalCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseTransferProductsRecommendations

// Each call unwraps the REST response into a RequestResult and maps its data
// to the matching response model.
internal class BankNetworkImpl internal constructor(
    private val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun getTaxAccruals(): RequestResult<ResponseAccrualBlock> = withContext {
        // The first map sets the DTO type the data is read as, and the second wraps that DTO in
        // the response model.
        bankRestApi.getTaxAccruals().map<AccrualBlockDTO>()
            .map { ResponseAccrualBlock(it) }
    }

    override suspend fun getTemplateDetail(id: Int): RequestResult<ResponseTemplateDetail> =
        withContext {
            bankRestApi.getTemplateDetail(id).map<TemplateDetailDTO>()
                .map { ResponseTemplateDetail(it) }
        }

    override suspend fun getTemplates(): RequestResult<ResponseTemplate> = withContext {
        // The type argument must match the payload's shape. This endpoint sends a list, so
        // List<TemplateDTO> is requested and the whole list goes into one ResponseTemplate.
        bankRestApi.getTemplates().map<List<TemplateDTO>>()
            .map { ResponseTemplate(it) }
    }

    override suspend fun getTourSlides(os: String, version: String): RequestResult<ResponseTourSlide> =
        withContext {
            // os and version go to the API unchanged. The returned slide list is wrapped in one
            // ResponseTourSlide.
            bankRestApi.getTourSlides(os, version).map<List<TourSlideDTO>>()
                .map { ResponseTourSlide(it) }
        }

    override suspend fun getTransferCommissionExternal(request: RequestExternalTransferCommission): RequestResult<ResponseExternalCommission> =
        withContext {
            bankRestApi.getTransferCommissionExternal(request).map<CommissionDTO>()
                .map { ResponseExternalCommission(it) }
        }

    override suspend fun getTransferLimit(
        id: Int,
        type: String
    ): RequestResult<ResponseTransferLimit> = withContext {
        bankRestApi.getTransferLimit(id, type).map<TransferLimitDTO>()
            .map { ResponseTransferLimit(it) }
    }

    override suspend fun getTransferProductsRecommendations(): RequestResult<ResponseTransferProductsRecommendations> =
        withContext {
            // This endpoint also sends a list, which becomes a single
            // ResponseTransferProductsRecommendations.
            bankRestApi.getTransferProductsRecommendations()
                .map<List<TransferProductRecommendationDTO>>()
                .map { ResponseTransferProductsRecommendations(it) }
        }
}

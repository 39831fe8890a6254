/*
 * Data class holding a list of recommendation DTOs; equality compares the lists element by
 * element, in order.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.TransferProductsRecommendationDTO

data class ResponseTransferProductsRecommendations(val recommendations: List<TransferProductsRecommendationDTO>)

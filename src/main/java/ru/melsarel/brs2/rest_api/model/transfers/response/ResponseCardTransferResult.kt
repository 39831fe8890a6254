/*
 * Data class holding one transfer result DTO, so instances compare by value.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO

data class ResponseCardTransferResult(val response:CardTransferResultDTO)

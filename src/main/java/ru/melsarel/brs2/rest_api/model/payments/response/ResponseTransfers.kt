/*
 * Holds the transfer list as one data-class response with value equality.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.TransferDTO

data class ResponseTransfers(
    val transfers: List<TransferDTO>
)

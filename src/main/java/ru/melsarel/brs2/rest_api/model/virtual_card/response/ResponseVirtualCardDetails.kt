/*
 * Response wrapper that holds a VirtualCardDetailsDTO from this package under details.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

data class ResponseVirtualCardDetails(
    val details: VirtualCardDetailsDTO
)

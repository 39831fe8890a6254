/*
 * Server form of a delivery address: an id and its text.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

class CardOfferDeliveryAddressDto(
    val addressString: String? = null,
    val id: String? = null,
)

/*
 * Delivery method as received; Gson fills method from the JSON key id, alongside a title and an
 * optional address list.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class CardOfferDeliveryMethodDto(
    val deliveryAddressList: ItemList<CardOfferDeliveryAddressDto>? = null,
    @SerializedName("id")
    val method: String? = null,
    val title: String? = null,
)

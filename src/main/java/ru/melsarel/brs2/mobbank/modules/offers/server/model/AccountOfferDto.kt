/*
 * Holds one account offer as received from the server, with every field nullable so absent JSON
 * keys stay null; isValid accepts it when id and title are present.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

data class AccountOfferDto(
    val id: String? = null,
    val title: String? = null,
    val link1: String? = null,
    val description: String? = null,
    val currency: String? = null,
    val type: String? = null,
    val percentRate: String? = null,
    val isRefillable: Boolean? = null,
    val isWithdrawable: Boolean? = null,
    val allowedSourceIdBlanks: ItemList<String>? = null,
    val stopIdCardTypes: ItemList<String>? = null,
) {
    fun isValid(): Boolean {
        return when {
            id == null -> false
            title == null -> false
            else -> true
        }
    }
}

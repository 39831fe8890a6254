/*
 * One display-case entry: offer type, title and two image identifiers.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

class DisplayCaseItem {
    val type: OfferType? = null
    val title: String? = null
    val imageId: String? = null
    val backGroundImageId: String? = null
}

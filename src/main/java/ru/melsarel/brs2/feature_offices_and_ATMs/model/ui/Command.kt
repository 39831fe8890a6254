/*
 * Two UI commands carrying identical data, a promotion-shop list and the user's location; a
 * receiver tells them apart only by their subtype.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.model.ui

import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.utils.maps.LocationBRS

internal sealed class Command {
    data class PromotionsOnMapCommand(val promotionsShops: List<PromotionAddressComposite>, val userLocation: LocationBRS) :
        Command()

    data class PromotionsScreenshotCommand(val promotionsShops: List<PromotionAddressComposite>, val userLocation: LocationBRS) :
        Command()
}

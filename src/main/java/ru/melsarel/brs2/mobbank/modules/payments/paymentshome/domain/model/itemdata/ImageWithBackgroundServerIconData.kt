/*
 * Server icon named by iconName, passing optional backgroundData up as the fallback icon; outline
 * is off and there is no marker unless given.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import androidx.annotation.DrawableRes

internal class ImageWithBackgroundServerIconData(
    val iconName: String,
    backgroundData: StaticIconData? = null,
    isOutlineVisible: Boolean = false,
    @DrawableRes markerIconId: Int? = null
) : ServerIconData(
    fallbackIcon = backgroundData,
    isOutlineVisible = isOutlineVisible,
    markerIconId = markerIconId
)

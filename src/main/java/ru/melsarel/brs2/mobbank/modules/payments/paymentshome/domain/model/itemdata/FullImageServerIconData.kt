/*
 * Server icon given by a logo string; the optional backgroundData goes to the parent as its
 * fallback icon.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import androidx.annotation.DrawableRes

internal class FullImageServerIconData(
    val logo: String,
    backgroundData: StaticIconData? = null,
    isOutlineVisible: Boolean = false,
    @DrawableRes markerIconId: Int? = null
) : ServerIconData(
    fallbackIcon = backgroundData,
    isOutlineVisible = isOutlineVisible,
    markerIconId = markerIconId
)

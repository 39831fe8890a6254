/*
 * An icon taken from a local drawable resource id, with no outline and no marker icon by default.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import androidx.annotation.DrawableRes

internal class FixedImageIconData(
    @DrawableRes val iconId: Int,
    isOutlineVisible: Boolean = false,
    @DrawableRes markerIconId: Int? = null
) : StaticIconData(
    isOutlineVisible = isOutlineVisible,
    markerIconId = markerIconId
)

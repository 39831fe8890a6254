/*
 * Root icon data: an outline flag and an optional marker drawable resource id.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import androidx.annotation.DrawableRes

abstract class MenuIconData(
    val isOutlineVisible: Boolean,
    @DrawableRes val markerIconId: Int?
)

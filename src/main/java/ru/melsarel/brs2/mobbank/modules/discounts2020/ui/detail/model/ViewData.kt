/*
 * Bundles everything the promo detail screen shows after loading; imageDrawable is null whenever
 * the image load did not succeed.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model

import android.graphics.drawable.Drawable

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult

data class ViewData(
    val promoObject: PromoObject,
    val imageDrawable: Drawable?,
    val nearestPoints: PromoPointsResult,
    val isActivateAvailable: Boolean,
    val activationText: String
)

/*
 * Marks icons that need no loading, passing outline and marker settings straight to MenuIconData.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

abstract class StaticIconData(
    isOutlineVisible: Boolean,
    markerIconId: Int?,
) : MenuIconData(isOutlineVisible, markerIconId)

/*
 * An icon that may carry a static fallback alongside the outline and marker settings handled by
 * MenuIconData.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

abstract class ServerIconData(
    val fallbackIcon: StaticIconData?,
    isOutlineVisible: Boolean,
    markerIconId: Int?,
) : MenuIconData(isOutlineVisible, markerIconId)

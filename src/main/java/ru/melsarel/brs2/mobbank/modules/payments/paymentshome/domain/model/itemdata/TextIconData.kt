/*
 * A static icon that shows text, with no outline and no marker by default.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

class TextIconData constructor(
    val text: String,
    isOutlineVisible: Boolean = false,
    markerIconId: Int? = null
) : StaticIconData(isOutlineVisible, markerIconId)

/*
 * An icon loaded from a Uri that extends MenuIconData directly, declaring its own optional static
 * fallback with no outline or marker by default.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import android.net.Uri

class UriIconData constructor(
    val uri: Uri,
    val fallbackIcon: StaticIconData?,
    isOutlineVisible: Boolean = false,
    markerIconId: Int? = null
) : MenuIconData(isOutlineVisible, markerIconId)

package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import android.net.Uri

/**
 * Icon loaded from a URI, with an optional static icon to fall back on.
 */
class UriIconData constructor(
    val uri: Uri,
    val fallbackIcon: StaticIconData?,
    colorizeImage: Boolean = false,
    iconColorOverride: Int? = null
) : MenuIconData(colorizeImage, iconColorOverride)

/*
 * Pairs a gallery item view with its ActionKind and keys it in GalleryItemSelector by the
 * constant's name, for example "TEMPLATE".
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model

import android.view.View

import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector

class ActionKindViewData(
    view: View,
    code: String,
    val actionKind: ActionKind
) : GalleryItemSelector.ViewData(view, actionKind.name)

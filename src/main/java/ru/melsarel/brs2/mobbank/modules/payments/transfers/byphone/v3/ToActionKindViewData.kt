/*
 * Rx mapping function that narrows a gallery item's view data to ActionKindViewData.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData

import rx.functions.Func1

internal object ToActionKindViewData : Func1<GalleryItemSelector.ViewData, ActionKindViewData> {
    override fun call(viewData: GalleryItemSelector.ViewData?): ActionKindViewData {
        // The cast fails with an exception for any other type and for null.
        return viewData as ActionKindViewData
    }
}

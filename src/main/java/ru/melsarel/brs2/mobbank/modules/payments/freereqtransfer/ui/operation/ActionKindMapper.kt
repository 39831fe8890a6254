/*
 * Narrows a gallery selection item to ActionKindViewData by casting, for use in Rx map chains.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Func1

import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData

internal object ActionKindMapper : Func1<GalleryItemSelector.ViewData, ActionKindViewData> {
    override fun call(data: GalleryItemSelector.ViewData?): ActionKindViewData {
        // Null input or any other ViewData subtype makes this cast throw.
        return data as ActionKindViewData
    }
}

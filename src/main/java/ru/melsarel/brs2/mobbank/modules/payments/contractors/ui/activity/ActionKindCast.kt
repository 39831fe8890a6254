/*
 * Rx mapping function that casts gallery selector view data to ActionKindViewData; null or any
 * other type throws.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData

import rx.functions.Func1

private object ActionKindCast : Func1<GalleryItemSelector.ViewData, ActionKindViewData> {

	override fun call(vd: GalleryItemSelector.ViewData?) = vd as ActionKindViewData

}

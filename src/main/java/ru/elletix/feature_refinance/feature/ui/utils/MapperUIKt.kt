/*
 * Fills a status row from a Status model: image, title and description come from the item, and a
 * tap on the row calls clickStatus on the listener.
 */
package ru.elletix.feature_refinance.feature.ui.utils

import ru.elletix.feature_refinance.databinding.DetailElementStatusItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.elletix.feature_refinance.feature.presenter.ClickStatusListener
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone

fun DetailElementStatusItemBinding.init(
    item: RefinanceInfoDetailElementsUiModel.Status,
    clickListener: ClickStatusListener,
) {
    image.setImageData(item.src)
    title.setText(item.title)
    description.setTextWithVisibilityGone(item.description)
    // The listener sits on the root view, so the whole row is clickable; calling init again on a
    // reused binding replaces the earlier listener.
    root.setOnClickListener {
        clickListener.clickStatus()
    }
}

/*
 * Fills one accrual detail row from an AccrualsModel.Detail with a title, an optional document
 * number and an icon. When a listener is given, it also adds click handling that reports the row
 * together with its screen position.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.utils

import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualDetailBinding
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

internal fun ItemAccrualDetailBinding.bind(
    accrual: AccrualsModel.Detail,
    clickListener: AccrualsListClickListener? = null
) {
    tvAccrualDetailTitle.setText(accrual.subscriptionLabel)
    // Hidden when the document number is missing or resolves to an empty text
    if (accrual.documentNumber?.getCharSequence(root.context).isNullOrEmpty()) {
        tvAccrualDetailDescription.goneInstant()
    } else {
        // The safe call only satisfies the nullable type, because the check above has already
        // ruled out a missing or empty value here.
        accrual.documentNumber?.let { tvAccrualDetailDescription.setText(it) }
        tvAccrualDetailDescription.showInstant()
    }
    // The subscription's own image takes precedence, and the category image is used only when it
    // is null.
    ivIcon.setImageCard(accrual.subscriptionImage ?: accrual.categoryImage)
    if (clickListener != null) {
        clAccrualDetails.isClickable = true
        clAccrualDetails.isFocusable = true
        // Both a plain click and a long click report through onDetailItemLongClick, each passing
        // the location from getLocationOnScreen for the row root.
        clAccrualDetails.setOnClickListener {
            clickListener.onDetailItemLongClick(
                accrual, getLocationOnScreen(this.root)
            )
        }
        clAccrualDetails.setOnLongClickListener {
            clickListener.onDetailItemLongClick(
                accrual, getLocationOnScreen(this.root)
            )
            // Returning true consumes the long press, so the plain click handler does not also
            // fire for it.
            true
        }
    } else {
        clAccrualDetails.isClickable = false
        clAccrualDetails.isFocusable = false
    }
}

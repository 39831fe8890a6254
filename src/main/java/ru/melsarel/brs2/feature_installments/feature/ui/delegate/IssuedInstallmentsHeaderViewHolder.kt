/*
 * Binds the header of the issued installments list, whose button lets the user show or hide them.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.ItemIssuedInstallmentHeaderBinding
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentHeader
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class IssuedInstallmentsHeaderViewHolder(
    binding: ItemIssuedInstallmentHeaderBinding,
    private val listener: Listener
) : BaseViewHolder<ItemIssuedInstallmentHeaderBinding, IssuedInstallmentHeader>(binding) {

    override fun onBind(item: IssuedInstallmentHeader) {
        binding.hideTextButton.isVisible = item.hideButtonVisibility
        // The label reflects the current state: isHidden true shows the show string, and false
        // shows hide.
        binding.hideTextButton.setText(if (item.isHidden) R.string.show else R.string.hide)
        // The click only notifies the listener; the label changes only when a new item with
        // flipped isHidden is bound.
        binding.hideTextButton.onSafeClick {
            listener.onHideIssuedClick()
        }
    }

    interface Listener {
        val onHideIssuedClick: () -> Unit
    }

}

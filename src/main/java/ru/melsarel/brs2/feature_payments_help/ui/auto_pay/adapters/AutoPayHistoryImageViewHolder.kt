/*
 * Binds an image row of the auto-pay history by loading the item's image into historyImage through
 * the setImage extension.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import ru.melsarel.brs2.feature_payments_help.databinding.ItemAutoPayImageBinding
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AutoPayHistoryImageViewHolder(
    binding: ItemAutoPayImageBinding
) : BaseViewHolder<ItemAutoPayImageBinding, AutoPayHistoryUiModel.Image>(binding) {

    override fun onBind(item: AutoPayHistoryUiModel.Image) {
        binding.historyImage.setImage(item.image)
    }

}

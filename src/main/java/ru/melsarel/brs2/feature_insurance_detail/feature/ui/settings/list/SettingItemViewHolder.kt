/*
 * Fills one setting row from its UI model: icon, title, optional info text, a chevron shown only
 * for clickable rows, and a click handler that passes the same model back to its callback.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.list

import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemSettingItemBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingItemUIModel
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class SettingItemViewHolder(
    binding: ItemSettingItemBinding
) : BaseViewHolder<ItemSettingItemBinding, SettingItemUIModel>(binding) {

    override fun onBind(item: SettingItemUIModel) {
        with(binding) {

            // The icon view is hidden when the model's image is ImageModel.NULL and shown
            // otherwise; the image data is applied in both cases.
            ivIcon.showIf(item.icon.isImageModelOrNull?.image != ImageModel.NULL)
            ivIcon.setImageData(item.icon)
            tvTitle.setText(item.title)
            tvInfo.setTextWithVisibilityGone(item.info)
            ivChevron.showIf(item.isClickable)

            // Clickability and enabled state both follow the same flag, so a row with isClickable
            // false is also disabled and shows no chevron.
            root.isClickable = item.isClickable
            root.isEnabled = item.isClickable

            // The listener is replaced on every bind and captures this bind's item; when itemClick
            // is null, a tap does nothing.
            root.setOnClickListener { item.itemClick?.invoke(item) }
        }
    }
}

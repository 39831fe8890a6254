/*
 * Binds one setting row. It shows an optional icon, a title, and up to three optional texts, each
 * made visible when present and gone when null. The row then carries either a check box or an
 * optional chevron. Check box changes report a copy of the item with the new checked state through
 * itemClick. Row clicks either toggle the box or pass the item unchanged. The button text has its
 * own settingButtonClick callback.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.adapter

import ru.melsarel.brs2.feature_security_settings.databinding.ItemSettingElementBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.SettingItemUIModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SettingItemViewHolder(binding: ItemSettingElementBinding) :
    BaseViewHolder<ItemSettingElementBinding, SettingItemUIModel>(binding) {

    override fun onBind(item: SettingItemUIModel) {

        //region Icon
        binding.ivIcon.apply {
            // The icon is hidden only when it is an image model whose image is ImageModel.NULL. A
            // non-image icon gives null, which is not equal to NULL, so it is shown.
            showIf(item.icon.isImageModelOrNull?.image != ImageModel.NULL)
            setImageData(item.icon)
        }
        //endregion

        //region Texts
        binding.tvTitle.setText(item.title)

        item.preTitleInfo
            ?.let { preTitleInfo ->
                binding.tvPretitleInfo.apply {
                    showInstant()
                    setText(preTitleInfo)
                }
            }
            ?: binding.tvPretitleInfo.goneInstant()

        item.titleInfo
            ?.let { titleInfo ->
                binding.tvTitleInfo.apply {
                    showInstant()
                    setText(titleInfo)
                }
            }
            ?: binding.tvTitleInfo.goneInstant()

        item.settingButton
            ?.let { settingButtonText ->
                binding.tvSettingsClick.apply {
                    showInstant()
                    setText(settingButtonText)
                }
                binding.tvSettingsClick.setOnClickListener {
                    // Receives the whole item; a null callback makes the click do nothing.
                    item.settingButtonClick?.invoke(item)
                }
            }
            ?: binding.tvSettingsClick.goneInstant()
        //endregion

        //region Check/Chevron
        if (item.hasCheckBox) {
            binding.btnCheck.showInstant()
            binding.ivChevron.goneInstant()

            // The listener is removed before isChecked is restored from the item, so binding a
            // recycled row does not fire itemClick with the stale listener.
            binding.btnCheck.setOnCheckedChangeListener(null)
            binding.btnCheck.isChecked = item.isChecked
            // Only a checked box that cannot be turned off is disabled. For example, isChecked
            // true with canBeTurnedOff false gives a disabled box. An unchecked box is always
            // enabled.
            binding.btnCheck.isEnabled = !item.isChecked || item.canBeTurnedOff
            // Reports a copy of the item carrying the new state, leaving the bound item's
            // isChecked as it was.
            binding.btnCheck.setOnCheckedChangeListener { _, p1 ->
                item.itemClick.invoke(item.copy(isChecked = p1))
            }
            binding.root.isClickable = true
            binding.root.isEnabled = true
        } else {
            binding.btnCheck.goneInstant()

            //Если нужно показать шеврон - показываем
            if (item.showChevron) {
                binding.ivChevron.showInstant()
                binding.root.isClickable = true
                binding.root.isEnabled = true
            } else {
                binding.ivChevron.goneInstant()
                // With neither a check box nor a chevron, the row is made non-clickable and
                // disabled.
                binding.root.isClickable = false
                binding.root.isEnabled = false
            }
        }
        //endregion

        binding.root.setOnClickListener {
            // On a check box row, a tap anywhere flips the box, which fires the listener above and
            // so itemClick. A disabled box is left unchanged.
            if (item.hasCheckBox) {
                if (binding.btnCheck.isEnabled) {
                    binding.btnCheck.isChecked = binding.btnCheck.isChecked.not() //Переключаем состояние
                }
            } else {
                // On rows without a check box, the item is passed as bound.
                item.itemClick.invoke(item)
            }
        }
    }
}

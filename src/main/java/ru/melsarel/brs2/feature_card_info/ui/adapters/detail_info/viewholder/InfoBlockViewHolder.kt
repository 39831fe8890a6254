/*
 * Binds one line of a detail block. A line can show a title, info texts, a "more" link, an action
 * button, a toggle switch, an icon and a chevron. Because the holder is recycled, each bind first
 * resets the optional parts to hidden defaults, then reveals only those the item fills and wires
 * their clicks to the item's own callbacks. The chevron shows by default and is hidden in the info
 * detail, action button and switch cases.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import android.util.TypedValue
import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.ItemDetailInfoLineBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.ui.utils.setTextVisible
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InfoBlockViewHolder(binding: ItemDetailInfoLineBinding) :
    BaseViewHolder<ItemDetailInfoLineBinding, ItemDetailInfo>(binding) {
    /**
     * Captured once from the inflated layout, so a switch item's gray title color can be undone on
     * later binds.
     */
    private val defaultInfoTitleColors = binding.infoTitle.textColors

    override fun onBind(item: ItemDetailInfo) {
        binding.infoTitle.goneInstant()
        binding.infoDetail.goneInstant()
        binding.moreDetail.goneInstant()
        binding.actionButton.goneInstant()
        // The old listener is removed before the switch is changed, so hiding or re-checking it
        // for the new item cannot call the previous item's callback.
        binding.changeOperationSwitch.setOnCheckedChangeListener(null)
        binding.changeOperationSwitch.goneInstant()
        binding.infoTitle.setTextColor(defaultInfoTitleColors)
        binding.ivChevron.showInstant()
        item.title?.let { binding.title.setTextVisible(it) }
        item.infoTitle?.let { binding.infoTitle.setTextVisible(it) }
        item.infoDetail?.let {
                if (binding.infoDetail.setTextVisible(it) != null) {
                    binding.ivChevron.goneInstant()
                }
        }

        if (item.moreDetailShow) {
            binding.moreDetail.showInstant()
            binding.moreDetail.setOnClickListener {
                // complete is set only when moreDetailText exists and showDialog returns non-null.
                // In every other case, the item's moreDetailAction runs instead.
                var complete = false
                item.moreDetailText?.let {
                    context.showDialog(it)?.let {
                        complete = true
                    }
                }
                if (!complete) item.moreDetailAction(it, item)
            }
        } else {
            binding.moreDetail.goneInstant()
        }

        if (item.actionButton != null) {
            binding.actionButton.setTextVisible(item.actionButton.orEmpty())
            binding.actionButton.showInstant()
            binding.actionButton.setOnClickListener {
                item.actionButtonAction(it, item)
            }
            binding.ivChevron.goneInstant()
        } else {
            binding.actionButton.goneInstant()
        }

        // The switch and the info title color were reset above, so only switch items show them.
        item.changeSwitch?.let {
            binding.ivChevron.goneInstant()
            binding.changeOperationSwitch.isVisible = true
            // The checked state is set before the new listener is attached, so binding itself does
            // not report a change.
            binding.changeOperationSwitch.isChecked = it
            binding.changeOperationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                item.changeSwitchAction(buttonView, item, isChecked)
            }
            binding.infoTitle.setTextColor(context.getColor(R.color.gray_light))
        }

        if (item.icon != null) {
            binding.ivIcon.showInstant()
            binding.ivIcon.setImageData(item.icon!!)
        } else {
            binding.ivIcon.goneInstant()
        }

        if (item.isClickable) {
            // Resolves the theme's selectableItemBackground to give clickable lines the platform
            // touch feedback. Non-clickable lines have their background removed.
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.root.setBackgroundResource(outValue.resourceId)
        } else {
            binding.root.background = null
        }

        // The root click is wired for every item, clickable or not. isClickable only changes the
        // background.
        binding.root.setOnClickListener {
            item.actionRootClick.invoke(binding.root, item)
        }
    }
}

/*
 * Binds one theme color choice: shows its image, strokes the round icon in the color from
 * item.color.id, and passes that color to clickListener on a tap on either icon. A selected item
 * clears the round icon's image and gets a stroke of getDp(5) width. An unselected one shows the
 * image with zero stroke.
 */
package ru.melsarel.brs2.feature_settings.ui.adapter

import android.content.res.ColorStateList
import android.os.SystemClock
import androidx.core.content.ContextCompat
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.feature_settings.databinding.ItemThemeColorBinding
import ru.melsarel.brs2.feature_settings.model.SelectColorItem
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ThemeColorViewHolder(
    binding: ItemThemeColorBinding,
    private val clickListener: (ThemeColors.Color) -> Unit,
) : BaseViewHolder<ItemThemeColorBinding, SelectColorItem>(binding){
    override fun onBind(item: SelectColorItem) {
        binding.ivIcon.setImageData(item.image)

        binding.ivIconRound.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, item.color.id))
        if (item.isSelected){
            binding.ivIconRound.setImageDrawable(null)
            binding.ivIconRound.strokeWidth = getDp(5).toFloat()
        } else {
            binding.ivIconRound.setImageData(item.image)
            binding.ivIconRound.strokeWidth = 0f
        }

        // Each bind starts fresh timestamps in uptime milliseconds, and a tap within 250 ms of
        // that view's last accepted tap is dropped: accepted at 1000, ignored at 1200, accepted at
        // 1300.
        var ivIconClickTime: Long = 0
        binding.ivIcon.setOnClickListener {
            if (SystemClock.uptimeMillis() <= ivIconClickTime + 250) {
                return@setOnClickListener
            }
            ivIconClickTime = SystemClock.uptimeMillis()
            clickListener(item.color)
        }
        var ivIconRoundClickTime: Long = 0
        binding.ivIconRound.setOnClickListener {
            if (SystemClock.uptimeMillis() <= ivIconRoundClickTime + 250) {
                return@setOnClickListener
            }
            ivIconRoundClickTime = SystemClock.uptimeMillis()
            clickListener(item.color)
        }
    }

}

/*
 * Binds one month cell of the card statement picker. It shows the cell's date, outlines the cell
 * in the accent color when selected and otherwise in light gray, and passes taps to the listener
 * supplied by the adapter.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.ItemCardStatementBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CardStatementViewHolder(
    binding: ItemCardStatementBinding,
    val onSelectListener: (item: CardStatementMonthModel) -> Unit
) : BaseViewHolder<ItemCardStatementBinding, CardStatementMonthModel>(binding) {

    override fun onBind(item: CardStatementMonthModel) {
        // An empty date makes the cell INVISIBLE rather than GONE, so it still keeps its slot in
        // the layout.
        binding.root.isInvisible = item.calendarDisplayDate.isEmpty()
        binding.tvDate.text = item.calendarDisplayDate
        binding.root.strokeColor = if (item.isSelected) context.getAttributeColor(R.attr.colorAccent)
        else ContextCompat.getColor(context, R.color.gray_light)
        binding.root.setOnClickListener(object : View.OnClickListener {
            var clickTime = 0L
            override fun onClick(p0: View?) {
                // Taps within 250 ms of the last accepted tap are dropped. For example, after a
                // tap accepted at 1000, a tap at 1200 is ignored and one at 1251 goes through. The
                // timer lives in this listener object, so every rebind starts with a fresh timer.
                if (SystemClock.uptimeMillis() <= clickTime + 250) return
                clickTime = SystemClock.uptimeMillis()
                onSelectListener(item)
            }
        })
    }
}

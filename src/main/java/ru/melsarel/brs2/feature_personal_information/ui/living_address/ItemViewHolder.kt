/*
 * Binds one string into the title view and forwards taps on it to the callback, throttled.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address

import android.os.SystemClock
import android.view.View
import ru.melsarel.brs2.feature_personal_information.databinding.LayoutSearchItemBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemViewHolder(
    private val onItemClick: (item: String) -> Unit,
    binding: LayoutSearchItemBinding
) :
    BaseViewHolder<LayoutSearchItemBinding, String>(binding) {
    override fun onBind(item: String) {
        binding.title.text = item
        // ignore repeated taps within 250 ms
        var clickTime = 0L
        binding.title.setOnClickListener {
            // clickTime is captured per bind, so rebinding resets it; after a tap accepted at 1000
            // ms, a tap at 1200 is dropped and one at 1251 passes.
            if (SystemClock.uptimeMillis() > clickTime + 250) {
                clickTime = SystemClock.uptimeMillis()
                onItemClick.invoke(item)
            }
        }
    }
}

/*
 * Binds a button row whose click runs the item's action at most once per 1000 ms of uptime.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.os.SystemClock
import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class NextButtonViewHolder(
    binding: ItemButtonHeight50GreenBinding,
) : BaseViewHolder<ItemButtonHeight50GreenBinding, UiElements.NextButton>(binding) {

    /**
     * Holds the uptime of the last accepted click. Because it starts at 0, the first click passes
     * once uptime exceeds 1000 ms.
     */
    private var clickTime = 0L
    private val throttleTime = 1000

    override fun onBind(item: UiElements.NextButton) {
        binding.button.setText(item.text)
        binding.button.setOnClickListener {
            // The comparison is strict: after a click accepted at 5000 ms, clicks up to 6000 ms
            // are dropped and one at 6001 ms runs the action.
            if (SystemClock.uptimeMillis() > clickTime + throttleTime) {
                clickTime = SystemClock.uptimeMillis()
                item.action.invoke()
            }
        }
    }
}

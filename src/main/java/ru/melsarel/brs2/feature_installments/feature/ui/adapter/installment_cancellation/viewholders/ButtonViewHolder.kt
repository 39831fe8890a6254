/*
 * Binds the green action button. Its text comes from the model title and its enabled state from
 * isEnabled, and taps are throttled before they reach viewModel.clickCancelButton.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders

import android.os.SystemClock
import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class ButtonViewHolder(
    binding: ItemButtonHeight50GreenBinding,
    private val viewModel: InstallmentCancellationViewModel,
) : BaseViewHolder<ItemButtonHeight50GreenBinding, InstallmentCancellationUIModel.Button>(binding) {

    override fun onBind(item: InstallmentCancellationUIModel.Button) = with(binding) {

        button.text =  item.title.getString(root.context)

        // clickTime is local to this bind and captured by the listener, so each rebind starts a
        // fresh throttle window.
        var clickTime: Long = 0
        val throttleTime = 250

        button.setOnClickListener {
            when {
                // A tap is accepted only if more than 250 ms of uptime have passed since the last
                // accepted one. For example, after a tap accepted at 1000, a tap at 1200 is
                // dropped and one at 1251 goes through.
                SystemClock.uptimeMillis() > clickTime + throttleTime -> {
                    clickTime = SystemClock.uptimeMillis()
                    viewModel.clickCancelButton()
                }
                else -> return@setOnClickListener
            }
        }
        button.isEnabled = item.isEnabled
    }
}

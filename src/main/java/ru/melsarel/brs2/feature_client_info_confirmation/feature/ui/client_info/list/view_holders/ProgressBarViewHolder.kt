/*
 * Shows the step progress row by passing the bound item's progress value to the progress bar. It
 * holds no state between binds.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemProgressBarBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ProgressBarViewHolder(
    binding: ItemProgressBarBinding
) : BaseViewHolder<ItemProgressBarBinding, UiElements.ProgressBar>(binding) {

    override fun onBind(item: UiElements.ProgressBar) {
        // The `true` flag animates the change instead of jumping to the new value.
        binding.pbSteprs.setProgress(item.progress, true)
    }
}

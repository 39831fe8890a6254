/*
 * Shows a centred text hint in the accrual list, using a date-header layout restyled for this use.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.utils.setText

internal class HintViewHolder(
private val binding: ItemDateHeader18Binding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The style is set once when the holder is created because it is the same for every hint, so
     * bind only has to change the text.
     */
    init {
        binding.tvDate.setTextAppearance(R.style.Text_15_OnBackground)
        binding.tvDate.gravity = Gravity.CENTER
    }

    fun bind(item : AccrualsModel.TextHint){
        binding.tvDate.setText(item.text)
    }
}
